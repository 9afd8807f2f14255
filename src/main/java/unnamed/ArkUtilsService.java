/*
 * Router-registered PathProvider whose resolve passes the given path through Transform.aDe1 and
 * returns the result; init does nothing with the context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.liu.guang.framework.translate.Transform;

@Route(path = "/toolark/arkutils")
public class ArkUtilsService implements PathProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public String resolve(String path) {
        return Transform.aDe1(path);
    }
}
