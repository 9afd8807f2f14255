/*
 * Handles the outcome of a location permission request. After a grant, or once the request has
 * been made, it scans Wi-Fi through the tracker if location is enabled; otherwise it completes the
 * state's handler with an empty JSON array. Denial, timeout and cancellation also complete the
 * handler with that empty array. Denial and the showing of the permission pop-up each send an
 * analytics event.
 */
package unnamed

import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

class LocationPermissionCallback(
    val permissionState: PermissionState,
    val permissionHelper: WifiTimeTracker
) : PermissionCallbackBase.PermissionListener {

    override fun onPermissionGranted(granted: MutableList<String>) {
        if (Equality.isLocationEnabled()) {
            PermissionRequester.request("GRANT_LOCATION", "GRANT_LOCATION")
            permissionHelper.scanWifi(permissionState)
        } else {
            // An empty JSON array lets the waiting handler finish without scan results.
            permissionState.handler.complete(JSON.toJSONString(ArrayList<Any>()))
        }
    }

    override fun onPermissionTimeout(elapsedMs: Long, permissions: MutableList<String>?) {
        permissionState.handler.complete(JSON.toJSONString(ArrayList<Any>()))
    }

    override fun onPermissionRequested() {
        if (Equality.isLocationEnabled()) {
            permissionHelper.scanWifi(permissionState)
        } else {
            permissionState.handler.complete(JSON.toJSONString(ArrayList<Any>()))
        }
    }

    override fun onPermissionDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        if (deniedForever.isNotEmpty()) {
            // The toast appears only when some permission was permanently denied.
            Toast.makeText(AppContextHolder.getContext(), "请打开定位权限", Toast.LENGTH_SHORT).show()
        }
        permissionState.handler.complete(JSON.toJSONString(ArrayList<Any>()))
        // The JSON puts are wrapped so a JSONException cannot escape after the handler has already
        // completed.
        try {
            val properties: JSONObject = JSONObject()
            properties.put("pop_title", "")
            properties.put("pop_button_element", "")
            properties.put("pop_style_ad", "")
            SensorsDataAPI.sharedInstance().track("PopClick", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onPermissionCancelled() {
        permissionState.handler.complete(JSON.toJSONString(ArrayList<Any>()))
    }

    override fun trackPermissionPopShow(notHasGrantList: MutableList<String>) {
        val properties: JSONObject = JSONObject()
        properties.put("pop_title", "")
        properties.put("pop_style_ad", "")
        SensorsDataAPI.sharedInstance().track("PopShow", properties)
    }
}
