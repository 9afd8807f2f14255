/*
 * Puts a chat fragment into this container when the lazy load runs. It first checks that
 * AdManager2 has a chat API, a main tab provider and an activity. It then starts the SDK, and on
 * success sets up AISdkManager and swaps the created fragment into fragment_container.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.emulatconcre.anecdo.R
import com.alralin.sdk.ai_common.api.AISdkManager

@Route(path = "/inquiry2/InquiryContainerFragment")
class InquiryContainerFragment : LazyFragment() {

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    override fun getLayoutId(): Int {
        return R.layout.nd
    }

    override fun lazyFetchData() {
        // If any of these is missing, the load ends early, with no SDK start and no tracking
        // event.
        if (null == AdManager2.getInstance().chatApi || null == AdManager2.getInstance().mainTabProvider || null == activity) {
            return
        }
        val application = requireActivity().application
        AdManager2.getInstance().chatApi!!.apply {
            startSdk { status ->
                if (status) {
                    AISdkManager.getInstance().init(application , PaiNetConfig())
                    // The callback may arrive after the fragment is detached, when requireActivity
                    // and childFragmentManager would throw, so it stops here.
                    if (!isAdded) return@startSdk
                    val fragment: Fragment? = AdManager2.getInstance().chatApi?.run {
                        createFragment(requireActivity(), AdManager2.getInstance().mainTabProvider!!.getTitle()) {
                            // The created fragment gets a callback that finishes the host
                            // activity.
                            requireActivity().finish()
                        }
                    }
                    if (fragment != null) {
                        // commitAllowingStateLoss lets the swap run even after state has been
                        // saved, though the transaction can then be lost on restore.
                        childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
                    }
                }
            }
        }
        // This runs once startSdk returns, whatever status its callback later reports.
        trackEvent("app_activity", "activity_name", "", "activity_state", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

}
