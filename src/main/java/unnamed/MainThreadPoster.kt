package unnamed

import android.os.Handler
import android.os.Looper

class MainThreadPoster(
    private val gate: DailyQuotaGate
) : (String?) -> Unit {
    override fun invoke(content: String?) {
        content?.let {
            val task = ConfigParseTask(it, it, gate)
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
