/*
 * Once the permission guide reports its result, stores an encoded value through DeviceInfoHelper
 * and continues the activity's startup flow. It does this whether or not any permission was
 * granted.
 */
package unnamed

import com.zenlarix.akwer.qd.QdaActivity
import com.velvitra.pemgn.utils.permission.PermissionGuideActivity

class PermissionCallback4(private val activity: QdaActivity) : PermissionGuideActivity.PermissionCallback2 {
    override fun onResult(allGranted: Boolean, granted: List<String>?, denied: List<String>?
    ) {
        DeviceInfoHelper.storeEncodedValue(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        activity.handleStartup()
    }
}
