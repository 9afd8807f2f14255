/*
 * Handles a keyword search response: it dismisses the provider's loading dialog on both success
 * and failure, and on success passes the keyword list to the callback.
 */
package unnamed

import com.caltetia.G2ProcessProvider
import com.velvitra.pemgn.network.response.IResponse

internal class SearchKeywordsCallback2(@JvmField val provider: G2ProcessProvider,@JvmField val callback:(List<KeywordItem>)->Unit) : IResponse<Any?> {
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        provider.dismissLoadingDialog()
    }

    override fun onSuccess(data: Any?) {
        val typeList = data as KeywordResponse?
        provider.dismissLoadingDialog()
        if (typeList != null) {
            // The callback is skipped when the response or its list is null.
            typeList.searchKeywordsVoList?.let { callback(it) }
        }
    }

}
