/*
 * Runs a blinking torch sequence as a coroutine flow and keeps the torch state for the whole
 * process. blink cancels any running sequence, then emits timed ticks on a background dispatcher.
 * Each tick flips the torch through TorchSwitch and records the new state in torchOn. When a
 * sequence ends, whether normally or with an error, the torch is switched off and job is cleared.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/*

    Singleton Object class controlling the Torch of the user by providing disco like control over it.

*/
@SuppressLint("StaticFieldLeak")
object TorchController {
    lateinit var context: Context
    /**
     * Last state set here; flips read this flag rather than the hardware.
     */
    var torchOn = false
    lateinit var cameraManager: CameraManager
    /**
     * Handle of the running blink sequence, or null when none is running.
     */
    var job: Job? = null

    fun cancelJob() {
        job?.let {
            it.cancel()
            job = null
        }
    }

    fun initialize(context: Context) {
        this.context = context
        // Checks whether the property is declared lateinit, not whether it is set
        if (::cameraManager.isLateinit) {
            cameraManager =
                this.context.getSystemService(StringDecoder.decode(ByteArray(0), ByteArray(0))) as CameraManager
        }
    }

    // Toggles the torch total + 1 times, waiting timeMillis after each toggle
    fun blink(total: Int, timeMillis: Long) {
        // Only the newest sequence is kept in job.
        cancelJob()
        job =
            flow {
                // The range is inclusive, so total = 2 gives three ticks. From off, that is on,
                // off, on, and then onCompletion switches the torch off.
                for (i in 0..total) {
                    emit(i)
                    delay(timeMillis)
                }
            }.flowOn(
                Dispatchers.Default
            ).catch {
            }.onCompletion { throwable ->
                if (throwable !is CancellationException) {
                    // Skipped on cancellation, so a cancelled sequence leaves the torch as its
                    // last tick set it.
                    if (torchOn) {
                        TorchSwitch.turnOff()
                        torchOn = false
                    }
                    job?.cancel()
                    job = null
                }
            }.onEach {
                // Each tick flips the torch from its recorded state.
                if (torchOn) {
                    if (torchOn) {
                        TorchSwitch.turnOff()
                        torchOn = false
                    }
                } else {
                    if (!torchOn) {
                        TorchSwitch.turnOn()
                        torchOn = true
                    }
                }
            }.launchIn(GlobalScope)
    }
}
