package unnamed

import android.view.View
import com.caltetia.G3ProcessProvider

/**
 * 关键词列表项点击处理：记录所点项的关键词，并交给 provider 处理
 */
class KeywordClickHandler(@JvmField val provider: G3ProcessProvider) : OnItemClickListener {

    override fun onItemClick(adapter: GalleryAdapter, view: View, position: Int) {
        val index = G3ProcessProvider.defaultIndex
        EventLogger.tabEventCall(
            StringDecoder2.decode(ByteArray(0), ByteArray(0)),
            *arrayOf(
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                StringDecoder2.decode(ByteArray(0), ByteArray(0)),
                (adapter.dataList[position] as CompositePathItem).keywordName
            )
        )
        provider.performSearch((adapter.dataList[position] as CompositePathItem).keywordName)
    }
}
