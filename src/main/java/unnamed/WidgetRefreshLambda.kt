package unnamed

import android.app.Application

/** Runs once the plaque configs are fresh: refreshes the app's widgets. */
class WidgetRefreshLambda(private val application: Application) : () -> Unit {
    override fun invoke() {
        PinWidgetHelper.refreshWidgets(application)
    }
}
