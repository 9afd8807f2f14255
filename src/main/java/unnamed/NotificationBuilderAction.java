/*
 * Applies one stored title, text and tap intent to any NotificationCompat.Builder handed to it, so
 * the same values can fill builders created elsewhere.
 */
package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Consumer;

/** Fills a notification: title, text, the intent a tap opens; it goes away when tapped. */
public class NotificationBuilderAction implements Consumer<NotificationCompat.Builder> {
    public final String title;
    public final String message;
    public final PendingIntent intent;

    public NotificationBuilderAction(String title, String message, PendingIntent intent) {
        this.title = title;
        this.message = message;
        this.intent = intent;
    }

    @Override
    public void accept(NotificationCompat.Builder builder) {
        // The setters return the same builder, so the calls chain; nothing is built or posted
        // here.
        builder.setContentTitle(title)
                .setContentText(message)
                .setContentIntent(intent)
                .setAutoCancel(true);
    }
}
