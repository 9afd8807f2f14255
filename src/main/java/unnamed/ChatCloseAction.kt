/*
 * Callback that finishes the held chat container activity whenever it is invoked.
 */
package unnamed

import com.ai.inquiry.page.activity.MyBotChatContainerActivity

class ChatCloseAction(
    private val activity: MyBotChatContainerActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
