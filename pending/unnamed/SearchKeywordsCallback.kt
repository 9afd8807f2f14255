package unnamed

import com.caltetia.G3ProcessProviderUser
import com.velvitra.pemgn.network.response.IResponse

class SearchKeywordsCallback(
    private val user: G3ProcessProviderUser,
    private val callback: (List<KeywordItem>) -> Unit
) : IResponse {
    override fun onFailure(code: String?, msg: String?) {
        user.dismissLoading()
    }

    override fun onSuccess(t: Any?) {
        val response = t as KeywordResponse?
        user.dismissLoading()
        response?.searchKeywordsVoList?.let { callback(it) }
    }
}
