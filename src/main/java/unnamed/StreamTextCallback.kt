/*
 * Shows streamed AI reply chunks as one growing message view on AiProcessProvider. While isReady
 * is set, the next call creates the view, and later calls update its text. The final call
 * (isStreaming false) clears preText, renders the text as Markdown and hides the second child of
 * preText's parent. Chunks that arrive while scrollDetected is set are dropped, but every call
 * enables the timer and resets the idle timer.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import com.caltetia.AiProcessProvider
import io.noties.markwon.Markwon

class StreamTextCallback(
    private val provider: AiProcessProvider,
    private val sb: StringBuilder,
    private val preText: TextView
) : (String, String, Boolean) -> Unit {
    override fun invoke(content: String, conversationId: String, isStreaming: Boolean) {
        provider.timerEnabled = true
        if (!provider.scrollDetected) {

            // The final call's content is not appended; only streaming chunks build sb.
            if (isStreaming){
                sb.append(content)
            }
            if (provider.isReady) {
                provider.isReady = false
                provider.hintView = AiProcessProvider.createMessageView(
                    provider, sb.toString(), isUser = false, isMarkdown = true)
            } else {
                provider.hintView?.text = sb.toString()
            }
            if (!isStreaming) {
                preText.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                provider.isReady = false
                if(sb.toString().isEmpty())
                    provider.hintView?.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                provider.hintView?.let { tv ->
                    Markwon.create(provider).setMarkdown(tv, tv.text.toString())
                }

                DeviceInfoHelper.setViewGone((preText.parent as LinearLayout).getChildAt(1))
            }
        }
        provider.resetIdleTimer()
    }
}
