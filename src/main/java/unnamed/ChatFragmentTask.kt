/*
 * A Runnable that asks AdManager2's chat API for a fragment tied to the activity's botId and a
 * ChatCloseAction, then swaps it into fragment_container.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.ai.inquiry.page.activity.MyBotChatContainerActivity
import com.emulatconcre.anecdo.R

class ChatFragmentTask(val activity: MyBotChatContainerActivity) : Runnable {
    override fun run() {
        with(activity) {
            val chatApi = AdManager2.getInstance().getChatApi()
            val fragment: Fragment? = chatApi?.createFragment(this, botId, ChatCloseAction(this))

            // If there is no chat API or it returns no fragment, nothing is committed and the
            // container keeps its current content.
            fragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, it)
                    .commit()
            }
        }
    }
}
