package unnamed

import android.content.Context
import android.content.DialogInterface
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.google.gson.Gson
import com.velvitra.pemgn.network.response.IResponse
import wendu.dsbridge.CompletionHandler
import java.io.File

/** Hands the collected screen info to the page as JSON. */
class ScreenInfoCallback(@JvmField val handler: CompletionHandler<String?>) : (Any) -> Unit {
    override fun invoke(info: Any) {
        handler.complete(Gson().toJson(info))
    }
}

/** Records speech to a file while the page asks for it; reports the elapsed time and the recognised text. */
class SpeechRecorder(@JvmField val context: Context) {
    interface ResultListener {
        /** The page's answer being filled and the page call it goes back to (read by [TimerTask2]). */
        val result: org.json.JSONObject
        val msgId: CompletionHandler<String?>
        fun onText(text: String) {}
    }

    @JvmField var listener: ResultListener? = null
    @JvmField var recording = false
    @JvmField var startTime = 0L
    @JvmField var elapsedTime = 0L
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var recorder: MediaRecorder = MediaRecorder()
    @JvmField val file = File(context.cacheDir, "speech.aac")

    /** Updates the elapsed time each second while recording and reports it to the page. */
    @JvmField
    val tickTask: Runnable = TimerTask2(this)

    fun startRecording() {
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
            recording = true
            startTime = System.currentTimeMillis()
            handler.post(tickTask)
        } catch (e: Exception) {
            reportText("")
            releaseRecorder()
        }
    }

    fun stopRecording() {
        recording = false
        handler.removeCallbacks(tickTask)
        elapsedTime = System.currentTimeMillis() - startTime
    }

    fun reportText(text: String) {
        listener?.onText(text)
    }

    fun releaseRecorder() {
        recorder.release()
        recorder = MediaRecorder()
    }

    companion object {
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val s = millis / 1000
            return String.format("%02d:%02d", s / 60, s % 60)
        }
    }
}

/** A Wi-Fi scan's permission request: its result callback and the permissions it asks for. */
class ScanSession(@JvmField val resultCallback: PermissionCallbackBase.PermissionListener, @JvmField val permissions: Array<String>)

/** Runs the permission requests of Wi-Fi scans. */
class ScanRequestManager {
    fun request(session: ScanSession) {
        PermissionCallbackBase.requestPermissions(session.resultCallback, 0L, session.permissions)
    }

    companion object {
        private val instance = ScanRequestManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The location dialog's "allow": asks for the permissions. */
class PositiveClickListener(@JvmField val session: ScanSession) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ScanRequestManager.getInstance().request(session)
    }
}

/** The location dialog's "refuse": the scan ends without results. */
class NegativeClickListener(@JvmField val session: ScanSession) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        session.resultCallback.onFinish()
    }
}

/** Takes the server's signed auth info, runs the Alipay authorisation with it and hands its status on. */
class AuthResultCallback(@JvmField val callback: (Any?) -> Any?, @JvmField val task: AuthTask) : IResponse<String?> {
    override fun onSuccess(data: String?) {
        val result = task.authV2(data, true)
        val status = result["resultStatus"]?.toIntOrNull() ?: -1
        callback(StatusResult(status, result["memo"] ?: ""))
    }

    override fun onFailure(code: String?, msg: String?) {
        callback(StatusResult(code?.toIntOrNull() ?: -1, msg ?: ""))
    }
}
