/*
 * Handles a tap on a keyword in the gallery list by logging a tracking event whose last parameter
 * is the tapped keyword, then running a search on the owning G3ProcessProviderUser with that
 * keyword.
 */
package unnamed

import android.view.View
import com.caltetia.G3ProcessProviderUser

class KeywordClickListener2(private val user: G3ProcessProviderUser) : OnItemClickListener {

    override fun onItemClick(
        mAdapter: GalleryAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val user = this.user
        val startPosition = G3ProcessProviderUser.START_POSITION
        val eventName = StringDecoder2.decode(byteArrayOf(), ByteArray(0))
        
        // The item at position is cast to KeywordItem, so any other item type throws
        // ClassCastException.
        val eventParams = arrayOf(
            StringDecoder2.decode(byteArrayOf(), ByteArray(0)),
            StringDecoder2.decode(byteArrayOf(), ByteArray(0)),
            StringDecoder2.decode(byteArrayOf(), ByteArray(0)),
            StringDecoder2.decode(byteArrayOf(), ByteArray(0)),
            StringDecoder2.decode(byteArrayOf(), ByteArray(0)),
            (mAdapter.data[position] as KeywordItem).keywordName
        )
        EventTracker.trackEvent(eventName, *eventParams)
        
        val selected = (mAdapter.data[position] as KeywordItem).keywordName
        // A null keywordName becomes an empty search string, while the tracking call above
        // receives it as null.
        user.performSearch(selected ?: "")
    }
}
