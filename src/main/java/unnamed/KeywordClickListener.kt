package unnamed

import android.view.View
import com.caltetia.G2ProcessProvider

/**
 * 关键词点击监听
 */
class KeywordClickListener(private val provider: G2ProcessProvider) : OnItemClickListener {

    override fun onItemClick(adapter: GalleryAdapter<*, *>, view: View, position: Int) {
        val state = G2ProcessProvider.DEFAULT_STATE
        EventTracker.trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            (provider.adapter.data[position] as KeywordItem).keywordName
        )

        provider.stopCountdown()
        provider.showAdAndNavigate((provider.adapter.data[position] as KeywordItem).keywordName ?: "")
    }

}
