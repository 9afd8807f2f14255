/*
 * Wraps the launch of the online customer-service web page as a no-argument Kotlin function
 * started from the held activity.
 */
package unnamed

import com.ai.inquiry.page.activity.MyBotChatContainerActivity
import com.ixdevan.xgwlq.web.OnlineCustomerServiceWebViewActivity

class OpenServiceLambda(private val activity: MyBotChatContainerActivity) : Function0<Unit> {
    override operator fun invoke() {
        OnlineCustomerServiceWebViewActivity.Launcher.startActivity(activity)
    }
}
