package unnamed

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.app.album.StartScanActivity

class ScanObserver(private val activity: StartScanActivity) : Observer<Int> {
    override fun onChanged(err: Int) {
        if (err == 1) {
            ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        activity.finish()
    }
}
