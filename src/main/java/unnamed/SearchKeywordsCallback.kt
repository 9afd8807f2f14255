/*
 * Adapts a network response into a keyword-list callback, dismissing the user's loading dialog on
 * both success and failure.
 */
package unnamed

import com.caltetia.G3ProcessProviderUser
import com.velvitra.pemgn.network.response.IResponse

class SearchKeywordsCallback(
    private val user: G3ProcessProviderUser,
    private val callback: (List<KeywordItem>) -> Unit
) : IResponse<Any?> {
    override fun onFailure(code: String?, msg: String?) {
        user.dismissLoadingDialog()
    }

    override fun onSuccess(t: Any?) {
        val response = t as KeywordResponse?
        user.dismissLoadingDialog()
        // A null response or a null list skips the callback.
        response?.searchKeywordsVoList?.let { callback(it) }
    }
}
