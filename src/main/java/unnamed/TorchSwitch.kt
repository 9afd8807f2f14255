package unnamed

/** Turns the torch of the first camera on or off through TorchController's camera manager. */
object TorchSwitch {
    fun turnOn() = set(true)

    fun turnOff() = set(false)

    private fun set(on: Boolean) {
        try {
            val manager = TorchController.cameraManager
            manager.cameraIdList.firstOrNull()?.let { manager.setTorchMode(it, on) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
