package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.rennelix.calvetia.HygasActivity

/**
 * HygasActivity's page state (AdLoadViewModel.state): 1 = loading: the loading views and the ad slots show and the
 * ads load; 3/4 = the ads are over (4 the first time): the loading bar stops and the keep/remove guide shows.
 */
class DataObserver(@JvmField val activity: HygasActivity) : Observer<Int> {
    override fun onChanged(state: Int?) {
        val ab = activity.sceneCallbacks as ActivityHygasBinding
        when (state) {
            1 -> {
                ab.groupLoading.visibility = View.VISIBLE
                ab.groupLoadingAd.visibility = View.VISIBLE
                ab.groupGuide.visibility = View.GONE
                activity.viewModel.startLoading(activity, ab.adContainer, ab.adContainerSecond)
            }
            3, 4 -> {
                activity.loadingJob?.cancel()
                ab.progressLoading.progress = 100
                ab.groupLoading.visibility = View.GONE
                ab.groupLoadingAd.visibility = View.GONE
                ab.groupGuide.visibility = View.VISIBLE
            }
        }
    }
}
