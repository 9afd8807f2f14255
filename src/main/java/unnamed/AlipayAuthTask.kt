/*
 * Runs an Alipay authorization inside run() and reports the outcome through a callback. When both
 * the result status and the result code equal the expected values, the auth code is posted in a
 * request whose response handler holds the callback. Any other outcome turns the status into an
 * int and passes it to the callback with the result's text.
 */
package unnamed

import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.shell.login.auth.bean.AuthResult

class AlipayAuthTask(
    val authTask: AuthTask,
    val authInfo: String,
    val callback: (StatusResult) -> Unit
) : Runnable {
    override fun run() {
        val authResult =
            authTask.authV2(authInfo, true)
        val result =
            AuthResult(authResult, true)

        if (TextUtils.equals(result.resultStatus, StringDecoder2.decode(byteArrayOf(), byteArrayOf())) && TextUtils.equals(result.resultCode, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            val authCode: String = result.authCode
            // Send the auth code to the server; the callback receives the outcome.
            val request = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
            request.addParam(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), authCode)
            // On this path the callback is never called directly; it is reached only through
            // ResponseHandler2, which also receives the auth code.
            request.send(ResponseHandler2(callback, authCode))
        } else {
            val resultStatus = result.resultStatus
            // The raw status string goes in twice, once as the text to parse and once as a further
            // argument.
            val status = TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), resultStatus, resultStatus)
            callback(
                StatusResult(
                    status,
                    result.toString()
                )
            )
        }
    }

}
