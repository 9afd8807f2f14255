/*
 * Contract for a fetch returning ResultCallback7 and for registering a MetricsCallback;
 * DEFAULT_CODE is 0, set through a static method.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteDataSource {

    int DEFAULT_CODE = initDefaultCode();

    static int initDefaultCode() {
        return 0;
    }

    @NotNull
    ResultCallback7 fetch(@NotNull String str, int i, @Nullable List<String> list, @Nullable List<? extends Number> list2);

    void setListener(@NotNull MetricsCallback listener);
}
