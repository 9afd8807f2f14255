/*
 * Handles a tap on a keyword list row. It logs an analytics event carrying the row's keyword, then
 * asks the provider to search for that keyword.
 */
package unnamed

import android.view.View
import com.caltetia.G3ProcessProvider

/**
 * 关键词列表项点击处理：记录所点项的关键词，并交给 provider 处理
 */
class KeywordClickHandler(@JvmField val provider: G3ProcessProvider) : OnItemClickListener {

    override fun onItemClick(adapter: GalleryAdapter<*, *>, view: View, position: Int) {
        val index = G3ProcessProvider.defaultIndex
        // The tapped row's keyword is the last of six event arguments, and a null keyword becomes
        // an empty string.
        AnalyticsTracker3.trackEvent(
            StringDecoder2.decode(ByteArray(0), ByteArray(0)),
            *arrayOf(
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                (adapter.data[position] as KeywordItem).keywordName ?: ""
            )
        )
        // The row must be a KeywordItem, or the cast throws.
        provider.performSearch((adapter.data[position] as KeywordItem).keywordName ?: "")
    }
}
