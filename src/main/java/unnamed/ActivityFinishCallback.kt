/*
 * Ignores its code argument, reports 1 to any static activity callback, then finishes the
 * activity.
 */
package unnamed

import com.zenlenor.nlvqx.YuRemActivity

class ActivityFinishCallback(
    val activity: YuRemActivity
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        YuRemActivity.callback?.invoke(1)
        activity.finish()
    }
}
