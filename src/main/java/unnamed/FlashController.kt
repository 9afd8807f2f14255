package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The camera flash used as a steady torch by the web pages' flashlight calls. */
object FlashController {
    private val cameraManager: CameraManager
        get() = AppContextHolder.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    private fun flashCameraId(): String? = try {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    } catch (e: Exception) {
        null
    }

    /** Whether the device has a flash to turn on. */
    val enabledFlag: Boolean
        get() = flashCameraId() != null

    fun turnOn() = setTorch(true)

    fun turnOff() = setTorch(false)

    private fun setTorch(on: Boolean) {
        val id = flashCameraId() ?: return
        try {
            cameraManager.setTorchMode(id, on)
        } catch (e: Exception) {
            // the camera is in use elsewhere: the torch stays as it is
        }
    }
}
