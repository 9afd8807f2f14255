/*
 * Declares an ARouter provider contract that supplies a chat activity, checks whether chat may
 * open and whether an activity is visible, and opens customer service.
 */
package unnamed

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface BotChatProvider : IProvider {
    fun getBotChatActivity(): AppCompatActivity
    fun isChatAllowed(activity: Activity): Boolean
    fun checkChatPermission(context: Activity) : Boolean
    fun openCustomerService()
    fun isActivityVisible(activity: Activity): Boolean
}
