/*
 * Runs a search screen with a two-column grid of suggested keywords, a banner ad, a title bar and
 * a search field. initViews attaches the shared keywordAdapter and wires the listeners, and
 * loadKeywords fills that same adapter and the field's hint from one network response. Tapping
 * search takes the typed text, or the hint when the field is empty, and passes it to
 * performSearch. performSearch shows a loading dialog and loads an ad, and only when that ad
 * closes does it open AiProcessProviderUser with the keyword.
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
import unnamed.EnvironmentChecker
import unnamed.FinishClickListener2
import unnamed.GalleryAdapter
import unnamed.KeywordClickListener2
import unnamed.KeywordItem
import unnamed.KeywordResponse
import unnamed.RequestDispatcher
import unnamed.CachedRequestTask
import unnamed.SearchBarBinding
import unnamed.SearchKeywordsCallback
import unnamed.AdLoader3
import unnamed.StringDecoder
import unnamed.setSingleClickListener
import unnamed.trackEvent

class G3ProcessProviderUser : BaseLoadingActivity<ViewBinding>() {

    /**
     * Each bound item is cast to KeywordItem, so only KeywordItem lists may be given to this
     * adapter; loadKeywords is the only place here that sets its data.
     */
    private val keywordAdapter = object : GalleryAdapter<Any, BaseViewHolder>(R.layout.ucvd) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            val keywordItem = item as KeywordItem
            holder.setText(R.id.tv_content, keywordItem.keywordName.toString())
        }
    }

    /**
     * The binding is created as a SearchBarBinding, and initViews and loadKeywords both cast
     * binding back to that type, so the two must stay in step.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        return SearchBarBinding.inflate(inflater)
    }

    override fun initViews() {
        // trackEvent is called with five decoded strings once each time the views are set up.
        trackEvent(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )


        with(binding as SearchBarBinding) {
            // Keywords are laid out two per row.
            recyclerView.layoutManager = GridLayoutManager(this@G3ProcessProviderUser, 2)
            recyclerView.adapter = keywordAdapter

            // The banner is placed in flAdContainer as soon as the screen is set up, independent
            // of any search.
            AdLoader3.showBannerAd(
                activity = this@G3ProcessProviderUser,
                adPosId = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                popup = flAdContainer,
            )

            commonTitleBar.leftClickListener = FinishClickListener2(this@G3ProcessProviderUser)

            tvSearch.setSingleClickListener {
                trackEvent(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )

                // With an empty field the hint is searched instead, so once loadKeywords has set
                // the hint to the first keyword "abc", tapping search with no input searches
                // "abc".
                val inputText = edtSearch.text.toString()
                val searchKeyword =
                    if (inputText.isEmpty()) edtSearch.hint.toString() else inputText
                performSearch(searchKeyword)
            }

            keywordAdapter.onItemClickListener = KeywordClickListener2(this@G3ProcessProviderUser)
            // Only afterTextChanged acts, calling trackEvent once for every edit of the field's
            // text.
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    trackEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            })
        }
    }

    override fun loadKeywords() {
        // An empty result leaves the grid and the hint unchanged. With 15 keywords, the first 10
        // are shown and the hint becomes keywords[0], which is also the first cell in the grid.
        val onSuccess: (List<KeywordItem>) -> Unit = { keywords ->
            if (keywords.isNotEmpty()) {
                val displayKeywords =
                    if (keywords.size > 10) keywords.take(10) else keywords
                keywordAdapter.setNewData(displayKeywords)
                (binding as SearchBarBinding).edtSearch.setHint(keywords[START_POSITION].keywordName)
            }
        }

        // The request body carries a single field whose value is the token from
        // EnvironmentChecker.
        val requestBody = JSONObject().apply {
            put(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), EnvironmentChecker.getToken())
        }

        // The task is queued with the body, a decoded string, true, 3600000L, KeywordResponse as
        // the type to parse into, a SearchKeywordsCallback holding onSuccess, and 2; how these are
        // used is decided by CachedRequestTask and RequestDispatcher.
        RequestDispatcher.enqueue(
            CachedRequestTask(
                requestBody,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                true,
                3600000L,
                KeywordResponse::class.java,
                SearchKeywordsCallback(
                    this,
                    onSuccess
                ),
                2
            )
        )
    }

    /**
     * 执行搜索操作
     * @param keyword 关键词
     */
    fun performSearch(keyword: String) {
        // The loading dialog stays up until the ad either fails or closes, and both outcomes
        // dismiss it.
        showLoadingDialog()
        // On ad failure the dialog is dismissed but no search screen is opened, so the keyword is
        // dropped.
        val onAdFailed: () -> Unit = {
            dismissLoadingDialog()
        }

        // Runs only when the ad closes: it opens AiProcessProviderUser and passes the keyword
        // under a decoded extra key.
        val startSearch: () -> Unit = {
            dismissLoadingDialog()
            val intent = Intent(
                this,
                AiProcessProviderUser::class.java
            )
            intent.putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                keyword
            )
            startActivity(intent)
        }

        AdLoader3.loadAndShowBanner(
            activity = this,
            adPosId = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            onFailed = { onAdFailed() },
            onClosed = startSearch
        )
    }

    companion object {
        /**
         * Index of the keyword that loadKeywords uses as the search field's hint.
         */
        const val START_POSITION: Int = 0
    }
}
