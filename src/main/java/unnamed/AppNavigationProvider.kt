/*
 * Provider contract that opens a route from an activity, returns a user token and reports a status
 * asynchronously.
 */
package unnamed

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface AppNavigationProvider : IProvider {
    fun launchPage(activity: Activity, route: String)
    fun getUserToken(): String
    fun queryStatus(callback: (Boolean) -> Unit)
}
