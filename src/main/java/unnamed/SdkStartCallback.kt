/*
 * Stores the PAI SDK start result in target.inquiryStarted, then passes it to the callback if one
 * was given.
 */
package unnamed

import com.bytedance.sdk.pai.PAISdk

internal class SdkStartCallback(
    private val target: InquiryServiceImpl,
    private val callback: ((Boolean) -> Unit)?
) : PAISdk.StartListener {

    override fun onStartComplete(success: Boolean, errorMessage: String?) {
        target.inquiryStarted = success
        callback?.invoke(success)
    }
}
