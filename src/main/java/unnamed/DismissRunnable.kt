/*
 * Runnable that shows the dialog's close ImageView when it runs.
 */
package unnamed

import android.widget.ImageView
import com.emulatconcre.anecdo.R

class DismissRunnable(val context: AdLoadingDialog) : Runnable {
    override fun run() {
        DeviceInfoHelper.showView(context.findViewById<ImageView>(R.id.iv_close))
    }
}
