/*
 * Implements a Function that casts its input to a List and reports whether the list contains
 * Boolean true, using one shared instance.
 */
package unnamed;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * 判断列表中是否包含 true
 */
public final class ContainsTrueFunction implements Function {
    public static final ContainsTrueFunction INSTANCE = new ContainsTrueFunction();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        return list.contains(true);
    }
}
