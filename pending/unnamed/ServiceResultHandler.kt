package unnamed

import com.zenlarix.akwer.qd.QdaActivity2

internal class ServiceResultHandler(
    private val service: QdActionService,
    private val activity: QdaActivity2
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            service.launchEntryPage(activity, "")
        } else {
            activity.launchNextPage()
        }
    }
}
