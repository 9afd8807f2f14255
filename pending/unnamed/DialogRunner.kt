package unnamed

object DialogRunner : Runnable {
    override fun run() {
        val remind = ReminderManager
        if (remind.canReport()) {
            IdentityHashUtil.launch(IdentityHashUtil.pendingKeys(), dialogCallback = DialogCallback(null))
            return
        }
        // The built message is not used any further
        StringCipher.decode(byteArrayOf(), byteArrayOf()) + !remind.canReport()
    }
}
