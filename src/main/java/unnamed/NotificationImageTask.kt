/*
 * Builds a RemoteViews for an image notification from a file and passes it to the callback, which
 * runs on whatever thread executes run. The code first reads only the image size to choose a
 * layout by height, then loads the full bitmap into it. It then attaches a click PendingIntent
 * whose request code and extras come from notifyConfig.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import com.emulatconcre.anecdo.R
import com.lorvalia.dqgry.notify.model.XingHuanNotifyParcel
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File

class NotificationImageTask(
    val context: Context,
    val imageFile: File,
    val notifyConfig: AbstractPushNotifier,
    val callback: (RemoteViews) -> Unit,
) : Runnable {
    override fun run() {
        // Bounds-only decoding fills outHeight without allocating pixels. If decoding fails,
        // outHeight is -1, dp becomes negative and the first layout is chosen.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        // For example, 360 px at density 3.0 is 120 dp and selects cmcg, while 420 px is 140 dp
        // and selects cmhd.
        val dp = options.outHeight / context.resources.displayMetrics.density
        val layout = when {
            dp <= 120 -> R.layout.cmcg; dp <= 150 -> R.layout.cmhd
            else -> R.layout.cmqg
        }
        val rv = RemoteViews(context.packageName, layout)
        rv.setImageViewBitmap(
            com.emulatconcre.anecdo.R.id.iv_img,
            BitmapFactory.decodeFile(imageFile.absolutePath)
        )
        // A click opens the app with the notification's details attached
        val intent = LaunchIntentHelper.create(context.packageName)
        intent.action = StringCipher.decode(byteArrayOf(), byteArrayOf())
        // NEW_TASK allows a non-activity context to start the activity, and CLEAR_TASK clears that
        // task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            XingHuanNotifyParcel(
                notifyConfig.period.ordinal,
                notifyConfig.getPushTag(),
                notifyConfig.channelInfo.sort.toString(),
                notifyConfig.channelInfo.groupCode,
                ""
            )
        )
        // Using the notification id as the request code keeps PendingIntents for different ids
        // separate. FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that
        // already exists.
        val requestCode = notifyConfig.getNotificationId()
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        rv.setOnClickPendingIntent(
            R.id.root,
            pendingIntent
        )
        callback.invoke(rv)
    }
}
