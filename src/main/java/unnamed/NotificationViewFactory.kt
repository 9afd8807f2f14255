package unnamed

import android.content.Context
import android.widget.RemoteViews
import com.emulatconcre.anecdo.R

/** A notification style given by a layout and the image it shows. */
class NotificationViewFactory(private val layoutId: Int, private val imageResId: Int) : NotificationHelper() {

    override fun buildRemoteViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)
        views.setImageViewResource(R.id.imageView, imageResId)
        return views
    }

    override fun getNotificationId(): Int = NOTIFICATION_ID

    companion object {
        const val NOTIFICATION_ID = 92001
    }
}
