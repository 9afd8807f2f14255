/*
 * Callback whose position argument is ignored. If the shared dialogShown flag is set it finishes
 * the activity; otherwise it clears isRewarded, schedules dismissal and toggles the image.
 */
package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class LoActivityCallback(yuActivity: YuLoActivity) : Function1<Int, Unit> {

    private val yuActivity: YuLoActivity = yuActivity

    override fun invoke(position: Int) {
        val status = YuLoActivity.dialogShown
        if (status) {
            yuActivity.finish()
        } else {
            val activity = yuActivity
            activity.isRewarded = false
            yuActivity.scheduleDismiss()
            yuActivity.toggleImage()
        }
    }
}
