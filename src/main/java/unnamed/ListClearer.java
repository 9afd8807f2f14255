/*
 * Clearable hook that empties a List in place; a target that is not a List makes the cast throw
 * ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

//列表清除器
//用于清空列表数据结构的数据

public class ListClearer implements ClearHooks.Clearable {

    public ListClearer() {
    }

    @Override
    public void clearTarget(@NonNull Object target) {
        // 类型转换为 List 并清空其中的所有元素
        List<?> list = (List<?>) target;
        list.clear();
    }
}
