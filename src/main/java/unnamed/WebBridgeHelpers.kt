/*
 * Small helpers behind web-bridge pages: JSON conversion, a usage-access check, a serialisable
 * route point, a trip query task and a set of pending widget packages. It also converts WGS-84
 * coordinates to GCJ-02. GcjLocationListener feeds a single location fix through
 * CoordinateTransform.toGcj before passing it on. WebLauncher and openUrlWithArgs start activities
 * from page data, and openUrlWithParams only delegates to openUrlWithArgs.
 */
package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Process
import com.google.gson.Gson
import com.ixdevan.mkifh.room.bean.TripBean
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import java.io.Serializable

object JsonUtils {
    @JvmStatic
    fun toJson(o: Any?): String = Gson().toJson(o)

    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()
}

/** The usage-access permission (app usage statistics). */
object PermissionChecker2 {
    @JvmStatic
    fun hasAccess(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts as access. Any other mode, including MODE_DEFAULT, gives false.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    @JvmStatic
    fun isEnabled(): Boolean = hasAccess(AppContextHolder.getContext())

    @JvmStatic
    fun enabledFlag(context: Context): Boolean = hasAccess(context)
}

/** A point of a route page: latitude, longitude and address. */
class LocationInfo : Serializable {
    private var lat = 0.0
    private var lon = 0.0
    private var address: String? = null
    fun setLat(v: Double) { lat = v }
    fun setLon(v: Double) { lon = v }
    fun setAddress(v: String?) { address = v }
    fun getLat() = lat
    fun getLon() = lon
    fun getAddress() = address
}

/** Answers the trips of the page's key (their alert type) from the trip table. */
class TripListTask(@JvmField val chargeSN: String, @JvmField val callback: Function1<*, *>) : Runnable {
    override fun run() {
        // The query runs on whichever thread executes this task, and the callback is invoked on
        // that same thread.
        val trips: List<TripBean> = TripNotifier.tripDao.getTripsByAlertType(chargeSN)
        // The cast is unchecked. A callback built for another argument type fails with a
        // ClassCastException only at this call.
        @Suppress("UNCHECKED_CAST")
        (callback as (List<TripBean>) -> Any?).invoke(trips)
    }
}

/** Widgets waiting to be added: a package in the queue is not launched. */
object PendingWidgetQueue {
    @JvmField
    val pending: MutableSet<String> = HashSet()

    /**
     * The check holds the set's own lock. Code that changes pending has to lock on the same set
     * for this check to see a consistent set.
     */
    @JvmStatic
    fun isPending(pkg: String): Boolean = synchronized(pending) { pkg in pending }
}

/** WGS-84 to GCJ-02 offsets (the Chinese map datum). */
object CoordinateTransform {
    /**
     * Points with longitude outside 72.004–137.8347 or latitude outside 0.8293–55.8271 count as
     * out of range.
     */
    @JvmStatic
    fun isOutOfRange(lat: Double, lng: Double): Boolean = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    @JvmStatic
    fun transformLat(x: Double, y: Double): Double {
        // x is longitude minus 105 and y is latitude minus 35, as toGcj passes them. The result is
        // a raw offset that toGcj turns into degrees.
        var r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return r
    }

    @JvmStatic
    fun transformLng(x: Double, y: Double): Double {
        var r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return r
    }

    /** The GCJ-02 point of a WGS-84 one. */
    @JvmStatic
    fun toGcj(lat: Double, lng: Double): Pair<Double, Double> {
        // An out-of-range point comes back unchanged. For example, toGcj(60.0, 100.0) returns
        // (60.0, 100.0) because 60 exceeds 55.8271.
        if (isOutOfRange(lat, lng)) return Pair(lat, lng)
        val radLat = lat / 180.0 * Math.PI
        // magic depends only on latitude. Below, the raw offsets are divided by terms built from
        // it, which turns them into degree shifts.
        val magic = 1.0 - 0.006693421622965943 * Math.sin(radLat) * Math.sin(radLat)
        val sqrtMagic = Math.sqrt(magic)
        val dLat = transformLat(lng - 105.0, lat - 35.0) * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * Math.PI)
        // dLng also divides by cos(radLat), so the same raw offset gives a larger longitude shift
        // at higher latitudes.
        val dLng = transformLng(lng - 105.0, lat - 35.0) * 180.0 / (6.378245E06 / sqrtMagic * Math.cos(radLat) * Math.PI)
        return Pair(lat + dLat, lng + dLng)
    }
}

/** Takes one location fix, turns it into GCJ-02 and stops listening. */
class GcjLocationListener(@JvmField val manager: LocationManager?, @JvmField val listener: (Pair<*, *>) -> Unit) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // Removing updates before delivering makes the listener one-shot. With a null manager,
        // updates are never removed.
        manager?.removeUpdates(this)
        listener(CoordinateTransform.toGcj(location.latitude, location.longitude))
    }
}

/** Opens the app's web container with the page's fields as its extras (URL, title, colours). */
object WebLauncher {
    @JvmStatic
    fun launch(activity: Activity?, data: JSONObject) {
        // A null activity drops the request without any report.
        if (activity == null) return
        val intent = Intent(activity, com.app.sdk.major.activity.LGSdkWebActivity::class.java)
        // Each extra is put as a string through optString, so numbers and booleans reach the
        // activity as text.
        for (key in data.keys()) intent.putExtra(key, data.optString(key))
        activity.startActivity(intent)
    }
}

/** Searches a place in the installed map app (its geo: intent). */
fun openUrlWithArgs(keyword: String, lat: String, lng: String) {
    // Unless both coordinates are given, the point is 0,0. For example, keyword "cafe" with an
    // empty lat gives geo:0,0?q=cafe.
    val point = if (lat.isNotEmpty() && lng.isNotEmpty()) "$lat,$lng" else "0,0"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=" + Uri.encode(keyword)))
    // With no top activity, nothing opens and nothing is reported.
    val activity = ActivityTracker3.getTopActivity() ?: return
    try {
        activity.startActivity(intent)
    } catch (e: Exception) {
        // If no app handles the geo intent, the exception is only printed.
        e.printStackTrace()
    }
}

fun openUrlWithParams(keyword: String, lat: String, lng: String) = openUrlWithArgs(keyword, lat, lng)
