/*
 * Speaks text through a single TextToSpeech instance that is created the first time it is needed
 * and then shared.
 */
package unnamed

import android.app.Application
import android.speech.tts.TextToSpeech

object TtsSpeaker {
    private var tts: TextToSpeech? = null
    fun speak(content: String, isMale: Boolean?) {
        if (tts == null) {
            createTextToSpeech(AppContextHolder.getApplication()!!)
            // TextToSpeech starts up asynchronously, so the first call does not speak directly; it
            // posts a ConditionalPrefWriter with the same arguments to run after 500 ms.
            HandlerUtils.postDelayed(ConditionalPrefWriter(isMale, content), 500)
        } else {
            // QUEUE_FLUSH drops anything that is still being spoken.
            tts!!.speak(content, TextToSpeech.QUEUE_FLUSH, null)
        }
    }

    private fun createTextToSpeech(application: Application) {
        if (tts == null) {
            tts = TextToSpeech(
                application,
                TtsInitListener.instance
            )
            tts!!.setPitch(1f)//设置音调
        }
        if (tts != null) {
            // 设置语速
            tts!!.setSpeechRate(1.0f)
        }
    }
}
