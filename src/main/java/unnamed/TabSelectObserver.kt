package unnamed

import androidx.lifecycle.Observer
import com.zenlarix.akwer.MainActivity

class TabSelectObserver(
    private val activity: MainActivity
) : Observer<String> {
    override fun onChanged(selectedTitle: String) {
        val tabs = activity.shownTabs

        if (tabs.isNullOrEmpty()) return

        val index = tabs.indexOfFirst { it.title == selectedTitle }
        if (index != -1) {
            activity.pagerHolder.viewPager.setCurrentItem(index, false)
        }
    }
}
