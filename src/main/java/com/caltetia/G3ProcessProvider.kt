/*
 * Shows a search screen with up to ten suggested keywords, loaded by a cached request, in a
 * two-column grid. The first keyword becomes the search box hint. A search shows a loading dialog
 * and an ad. When the ad closes, the screen opens AiProcessProvider with the query and finishes
 * itself. A back press is first offered to AdManager2's hostBridge and closes the screen only if
 * that is absent or declines.
 */
package com.caltetia

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R
import com.ixdevan.xgwlq.activity.BaseLoadingActivity
import org.json.JSONObject
import unnamed.AdLoader3
import unnamed.AdManager2
import unnamed.CachedRequestTask
import unnamed.EnvironmentChecker
import unnamed.GalleryAdapter
import unnamed.KeywordClickHandler
import unnamed.KeywordItem
import unnamed.KeywordResponse
import unnamed.KeywordsResponse
import unnamed.ProviderClickListener2
import unnamed.RequestDispatcher
import unnamed.SearchBarBinding
import unnamed.StringDecoder2
import unnamed.setSingleClickListener
import unnamed.trackEvent

class G3ProcessProvider : BaseLoadingActivity<ViewBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Every adapter item is cast to KeywordItem, so putting any other type into the adapter throws
     * ClassCastException when it is bound.
     */
    private val keywordAdapter = object : GalleryAdapter<Any, BaseViewHolder>(R.layout.ucvd) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            val keyword = item as KeywordItem
            holder.setText(R.id.tv_content, "${keyword.keywordName}")
        }
    }

    /**
     * The casts of sceneCallbacks throughout this class expect a SearchBarBinding, so the inflated
     * type and those casts must change together.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return SearchBarBinding.inflate(inflater)
    }

    override fun initViews() {
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        (sceneCallbacks as SearchBarBinding).recyclerView.layoutManager = GridLayoutManager(this, 2)
        (sceneCallbacks as SearchBarBinding).recyclerView.adapter = keywordAdapter

        AdLoader3.showBannerAd(this, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), (sceneCallbacks as SearchBarBinding).flAdContainer)

        (sceneCallbacks as SearchBarBinding).commonTitleBar.leftClickListener = ProviderClickListener2(this)
        // The edit box is captured once and shared by the search button lambda and the text
        // watcher.
        val searchEdit = (sceneCallbacks as SearchBarBinding).edtSearch
        (sceneCallbacks as SearchBarBinding).tvSearch.setSingleClickListener {
            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // An empty search box searches for the suggested keyword shown as hint
            performSearch(searchEdit.text.toString().ifEmpty { searchEdit.hint.toString() })
        }

        // Item clicks go to KeywordClickHandler, not to performSearch directly.
        keywordAdapter.onItemClickListener = KeywordClickHandler(this)

        // Typing never searches; each edit only records a tracking event.
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    override fun loadKeywords() {
        // An empty result leaves the adapter contents and the hint unchanged.
        val onDataLoaded: (List<KeywordItem>) -> Unit = { items ->
            if (items.isNotEmpty()) {
                // The grid shows at most ten keywords. For example, 25 items display only the
                // first 10, while 4 items display all 4.
                val displayItems = if (items.size > 10) {
                    items.take(10)
                } else {
                    items
                }
                keywordAdapter.setNewData(displayItems)
                // This local shadows the companion constant of the same name. Both are 0, so the
                // hint is always the first keyword, which is also the first cell shown.
                val defaultIndex = 0
                (sceneCallbacks as SearchBarBinding).edtSearch.hint = items[defaultIndex].keywordName
            }
        }
        val params = JSONObject().apply {
            put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), EnvironmentChecker.getToken())
        }
        // The request carries the token from EnvironmentChecker. Its parsed KeywordResponse
        // reaches onDataLoaded through KeywordsResponse, which holds this activity.
        RequestDispatcher.enqueue(CachedRequestTask(params, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true, 3600000L, KeywordResponse::class.java, KeywordsResponse(this@G3ProcessProvider, onDataLoaded)))
    }

    fun performSearch(query: String) {
        // The dialog is dismissed on both ad callbacks, but only onClosed moves on to the next
        // screen.
        showLoadingDialog()
        AdLoader3.loadAndShowBanner(
            this, 
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 
            onLoaded = { 
                dismissLoadingDialog() 
            },
            onClosed = {
                dismissLoadingDialog()
                val intent = Intent(this, AiProcessProvider::class.java).apply {
                    // The query passed in, which is possibly the hint, travels to
                    // AiProcessProvider as an intent extra.
                    putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), query)
                }
                startActivity(intent)
                finish()
            }
        )
    }

    /**
     * Back handling skips the superclass, so closing happens only through handleBackExit.
     */
    override fun onBackPressed() {
        handleBackExit()
    }

    private fun handleBackExit() {
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // A backup ad may take over the back press instead of closing the screen
        val backupAdHandler = AdManager2.instance.hostBridge
        if (backupAdHandler != null) {
            val params = JSONObject()
            params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            params.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // A true result from dispatch means the handler took over the back press, so the
            // screen stays open. Otherwise, or with no handler, the screen is finished.
            if (backupAdHandler.dispatch(params)) {
                return
            }
        }
        finish()
    }

}
