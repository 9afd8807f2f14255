/*
 * Runnable that closes the YuFuActivity's host and parent activities if they are set, hides its
 * frame layout, then shows the next page.
 */
package unnamed

import com.zenlenor.nlvqx.YuFuActivity

class ActivityFinishTask(yuFuActivity: YuFuActivity, pageIndex: Int) : Runnable {
    private val activity: YuFuActivity = yuFuActivity
    private val pageIndex: Int = pageIndex

    override fun run() {
        this.activity.let {
            val pageIndex = this.pageIndex
            val pages = it.hostActivity
            val parent = it.parentActivity
            pages?.finish()
            parent?.finish()
            val binding = it.binding as PageLayoutBinding
            val frameView = binding.frameLayout
            DeviceInfoHelper.setViewGone(frameView)
            // It always advances by one page, so a task built with index 2 shows page 3.
            it.showPage(pageIndex + 1)
        }
    }
}
