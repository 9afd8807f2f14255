/*
 * Builds a custom push notification from the CacheItem held in pushMessage, under the fixed id
 * 92000. The content intent opens Gowawap with decoded extras plus tag and sourceId. The layout is
 * picked by matching pushMessage.style against a chain of decoded substrings. An image is fetched
 * synchronously with Glide when imageUrl is set. pushMessage must be assigned before
 * buildRemoteViews runs, because that method reads its style, imageUrl and tab.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews

import com.emulatconcre.anecdo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.dormero.Gowawap
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class PushNotificationView : NotificationHelper() {
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pushMessage: CacheItem

    /**
     * The same constant 92000 is also the PendingIntent request code used in buildContentIntent.
     */
    override fun getNotificationId(): Int {
        return 92000
    }

    override fun buildContentIntent(context: Context): PendingIntent? {
        val intent = Intent(context, Gowawap::class.java)
        // An activity started from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), sourceId)

        val extras = Bundle()


        intent.putExtras(extras)
        // Sensors Analytics hooks wrap the PendingIntent creation for push click tracking
        PushAutoTrackHelper.hookIntentGetActivity(context, 92000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent: PendingIntent
        // With a fixed request code, a later call builds an intent that matches this one, because
        // extras are not compared. FLAG_UPDATE_CURRENT then reuses the existing PendingIntent and
        // replaces its extras with the newest tag and sourceId.
        pendingIntent = PendingIntent.getActivity(context, 92000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The after-hook gets the created PendingIntent along with the same request code, intent
        // and flags that the before-hook received.
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 92000, intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        return pendingIntent
    }

    override fun buildRemoteViews(context: Context): RemoteViews {
        // A null style becomes an empty string, so the contains checks below need no null
        // handling.
        val style: String = pushMessage.style ?: ""
        val views: RemoteViews
        // The branches are tested top to bottom and the first match wins. If style contains
        // several of these substrings, the earliest branch decides the layout, so reordering the
        // chain changes the result.
        if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cm23)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmjz)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmtv)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hg__)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgd_)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hg4_)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgg4)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgff)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hg0f)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hg8_)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgww)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgn0)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgvd)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgqg)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hghd)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgcg)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgkv)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgzc)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgad)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.hgpc)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmlg)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cm1a)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cm7e)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmi4)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmrv)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmyw)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cms5)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmx9)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmmc)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmun)
        } else if (style.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            views = RemoteViews(context.packageName, R.layout.cmbr)
        } else {
            // This fallback runs when no substring matched, and it uses cm1a, the same layout as
            // one of the explicit branches.
            views = RemoteViews(context.packageName, R.layout.cm1a)
        }
        // Any failure while loading or applying the image is caught here, so the views are still
        // returned, just without the bitmap.
        try {
            if (!pushMessage.imageUrl.isNullOrEmpty()) {
                // submit() starts the load and get() blocks the calling thread until the bitmap
                // arrives. Glide's future rejects a get() made on the main thread, and that
                // exception would end up in the catch below.
                val future: FutureTarget<Bitmap> =
                    Glide.with(context).asBitmap()
                        .load(pushMessage.imageUrl).submit()
                val bitmap: Bitmap = future.get()
                // Each layout chosen above needs a view with the id imageView for this bitmap
                // action to apply.
                views.setImageViewBitmap(R.id.imageView, bitmap)

                // tab is set to an empty string only after the bitmap has loaded. If get() throws,
                // or imageUrl is empty, tab stays null.
                if (pushMessage.tab == null) {
                    pushMessage.tab = ""
                }
            }
        } catch (e: Exception) {
            // The error is only printed; callers get no signal that the image is missing.
            e.printStackTrace()
        }
        return views
    }

}
