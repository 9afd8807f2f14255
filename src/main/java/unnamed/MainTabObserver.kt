/*
 * Observes a page id and switches the activity's view pager, without animation, to the shown tab
 * that carries that id.
 */
package unnamed

import androidx.lifecycle.Observer
import com.zenlarix.akwer.MainActivity

class MainTabObserver(val activity: MainActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        val defaultPageId = MainActivity.DEFAULT_PAGE
        val tabs = activity.shownTabs

        // Ids of zero or below and a missing or empty tab list are ignored, and an unknown id
        // leaves the page unchanged.
        if (tabs.isNullOrEmpty() || value <= 0) return

        val index = tabs.indexOfFirst { it.id == value }
        if (index >= 0) {
            val callbacks = activity.pagerHolder

            callbacks.viewPager.setCurrentItem(index, false)
        }
    }
}
