/*
 * Reacts to integer updates from an androidx Observer: only the value 1 does anything, opening a
 * routed screen and then, if a check passes, tracking an event.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.app.album.CustomFullScanActivity

class FullScanObserver(val activity: CustomFullScanActivity) : Observer<Int> {
    override fun onChanged(t: Int) {
        if (t == 1) {
            // A null flashLightEnabled on the activity is sent as true, so the extra defaults to
            // on.
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.flashLightEnabled ?: true)
                .navigation()
            // Tracking depends only on this check; the result of navigation() is ignored.
            if (ChecksumValidator.isHashInRangeE()) {
                EventTracker.track(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
