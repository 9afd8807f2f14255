/*
 * Acts as a one-argument callback that chooses one action from ChecksumValidator checks. If
 * isHashInRangeA holds, it posts a NotifyWebPageMessageEvent on the default EventBus; otherwise,
 * if isNumericCodeListed holds, it may issue a PermissionRequester request.
 */
package com.zenlarix.akwer

import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import unnamed.ChecksumValidator
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionRequester
import unnamed.StringDecoder2
import unnamed.isNotAllowedState
import unnamed.isSpecialMode

object MainActivityStringHandler : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        val i = MainActivity.DEFAULT_PAGE
        if (ChecksumValidator.isHashInRangeA()) {
            EventBus.getDefault().post(NotifyWebPageMessageEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ))
        } else if (ChecksumValidator.isNumericCodeListed()) {
            // Only the first true condition makes a request, so isSpecialMode takes precedence
            // over isNotAllowedState; when neither holds, nothing happens.
            when {
                isSpecialMode() -> PermissionRequester.request(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                isNotAllowedState() -> PermissionRequester.request(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
