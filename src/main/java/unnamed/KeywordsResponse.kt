package unnamed

import com.caltetia.G3ProcessProvider
import com.velvitra.pemgn.network.response.IResponse

/**
 * Handles the search keywords response.
 * @param provider Notified when the request finishes, on success or failure
 * @param onSuccessCallback Callback for successful keywords retrieval
 */
class KeywordsResponse(@JvmField val provider: G3ProcessProvider, @JvmField val onSuccessCallback: (List<KeywordItem>) -> Unit) : IResponse<Any?> {

    
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        provider.dismissLoadingDialog()
    }

    
    override fun onSuccess(responseObj: Any?) {
        val response = responseObj as KeywordResponse?
        provider.dismissLoadingDialog()
        response?.searchKeywordsVoList?.let { keywords ->
            onSuccessCallback(keywords)
        }
    }

}
