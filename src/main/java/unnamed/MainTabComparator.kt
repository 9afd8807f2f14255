/*
 * Sorts MainTabBean items by ascending index, placing a bean with higher index after the other.
 */
package unnamed

import com.ixdevan.xgwlq.bean.MainTabBean

object MainTabComparator : Comparator<MainTabBean> {
    override fun compare(bean1: MainTabBean, bean2: MainTabBean): Int {
        return if (bean1.index > bean2.index) {
            1
        } else {
            -1
        }
    }
}
