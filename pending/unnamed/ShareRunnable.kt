package unnamed

class ShareRunnable(private val textView: CacheItem, private val fragment: PushProtectTask) : Runnable {
    override fun run() {
        val pushNotificationView = PushNotificationView()
        pushNotificationView.pushMessage = textView
        pushNotificationView.enabledFlag = 1
        pushNotificationView.text = textView.getText() ?: ""

        NotificationHelper.showNotification(
            pushNotificationView,
            fragment.getContext(),
            false,
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf())
        )

        AnalyticsTracker3.track(
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            textView.getText(),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf()),
            AESUtils.AESDecrypt(byteArrayOf(), byteArrayOf())
        )
    }
}
