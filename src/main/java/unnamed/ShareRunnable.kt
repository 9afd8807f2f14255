/*
 * Shows a push notification built from the cache item's text, then reports an analytics event that
 * carries that text among decrypted values.
 */
package unnamed

class ShareRunnable(private val textView: CacheItem, private val fragment: PushProtectTask) : Runnable {
    override fun run() {
        val pushNotificationView = PushNotificationView()
        pushNotificationView.pushMessage = textView
        pushNotificationView.sourceId = 1
        // A null text becomes an empty tag, but the analytics call below passes the raw, possibly
        // null, text.
        pushNotificationView.tag = textView.getText() ?: ""

        pushNotificationView.showNotification(
            fragment.context,
            false,
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )

        // This runs after the notification is shown, and every argument except the item's text is
        // a decrypted string.
        AnalyticsTracker3.trackEvent(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            textView.getText(),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
    }
}
