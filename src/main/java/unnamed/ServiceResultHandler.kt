/*
 * Gets a success flag: on success the provider opens a page, otherwise the activity moves to its
 * next page.
 */
package unnamed

import com.zenlarix.akwer.qd.QdaActivity2

internal class ServiceResultHandler(
    private val service: AppNavigationProvider,
    private val activity: QdaActivity2
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            service.launchPage(activity, "")
        } else {
            activity.launchNextPage()
        }
    }
}
