/*
 * Shows a list of keywords five at a time, with a countdown label and ads from AdLoader3 standing
 * between the user and each new page or exit. loadKeywords fetches the full list through a cached
 * request and hands it to refreshList. refreshList puts the next page into the adapter, picks
 * random tags for rows 1 and 2, and restarts a ten-step countdown. keywordList, currentLoaded, the
 * tag flags, isExiting and countdownDuration are shared state read by the adapter,
 * updateCountdownText and the back and refresh handlers. The refresh button, and a back press
 * while pages remain, go through showExitDialog; a back press after the last page shows an ad and
 * then leaves for another screen.
 */
package com.caltetia

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R
import com.ixdevan.xgwlq.activity.BaseLoadingActivity
import org.json.JSONObject
import unnamed.ActivityG2Binding
import unnamed.AdLoader3
import unnamed.AndroidUtils
import unnamed.CachedRequestTask
import unnamed.EnvironmentChecker
import unnamed.GalleryAdapter
import unnamed.KeywordClickListener
import unnamed.KeywordItem
import unnamed.KeywordResponse
import unnamed.ProviderCountdownTimer
import unnamed.RequestDispatcher
import unnamed.SearchKeywordsCallback2
import unnamed.StringHelper
import unnamed.StringDecoder2
import unnamed.setSingleClickListener
import unnamed.trackEvent

class G2ProcessProvider : BaseLoadingActivity<ActivityG2Binding>() {
    /**
     * Every path that pauses, stops or restarts the countdown cancels this first; null means no
     * timer is held.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * True while the ad from showExitDialog is pending; updateCountdownText leaves out the number
     * during that time.
     */
    var isExiting: Boolean = false
    /**
     * Number shown in the label; zero or less hides it. Set to 10 whenever a countdown starts.
     */
    var countdownDuration = 0
    /**
     * Randomised by refreshList; lets the adapter tag row 1 (this flag) and row 2 (the next).
     */
    var showFirstTag: Boolean = false
    var showSecondTag: Boolean = false
    val keywordList = mutableListOf<KeywordItem>()
    /**
     * Index in keywordList just past the last shown page. Once it reaches keywordList.size every
     * page has been seen, which changes both the label and the back-press path; an empty list
     * gives 0 >= 0, so it counts as fully seen.
     */
    var currentLoaded = 0
    val adapter = object : GalleryAdapter<Any, BaseViewHolder>(layoutResId = R.layout.ucqg) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            val keywordItem = item as KeywordItem
            // The rank badge depends on the row's position within the current five-item page, so
            // each page starts again at the first badge; positions past 4 reuse it.
            val resId = when (holder.adapterPosition) {
                0 -> R.drawable.nd1a
                1 -> R.drawable.ndlg
                2 -> R.drawable.nd3z
                3 -> R.drawable.nde5
                4 -> R.drawable.ndo_
                else -> R.drawable.nd1a
            }
            holder.setImageResource(R.id.iv_num, resId)
            holder.setText(R.id.tv_content, keywordItem.keywordName ?: "")

            // Row 0 is always tagged, while rows 1 and 2 follow the flags. The possible results
            // are rows 0 and 1, rows 0 and 2, or rows 0 to 2.
            val showTag = when (holder.adapterPosition) {
                0 -> true
                1 -> showFirstTag
                2 -> showSecondTag
                else -> false
            }
            val tagResId = when (holder.adapterPosition) {
                0 -> R.drawable.ndyw
                1, 2 -> R.drawable.ndi4
                else -> 0
            }
            // The else branch must hide the tag, because a recycled holder keeps the image from
            // its previous bind.
            if (showTag && tagResId != 0) {
                holder.setImageResource(R.id.iv_tag, tagResId)
                holder.setVisible(R.id.iv_tag, true)
            } else {
                holder.setVisible(R.id.iv_tag, false)
            }
            holder.setText(R.id.tv_num, "${keywordItem.view}")
        }
    }

    /**
     * Zeroing countdownDuration before redrawing makes the label fall back to its text without a
     * number.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        countdownDuration = 0
        updateCountdownText()
    }

    /**
     * Never calls super, so a back press does not close the screen directly. It either leaves
     * through an ad or shows the refresh ad.
     */
    override fun onBackPressed() {
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        // All pages seen: stop the timer and show an ad whose close opens G3ProcessProvider,
        // because the keyword passed is empty.
        if (currentLoaded >= keywordList.size) {
            trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            stopCountdown()
            showAdAndNavigate("")
        } else {
            stopCountdown()
            showExitDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
    }

    // MARK: - Timer
    override fun onPause() {
        super.onPause()
        // 页面不可见 → 停闹钟；但不重置数字，保持原位
        countDownTimer?.cancel()
        countDownTimer = null
        updateCountdownText() // 显示冻结的数字
    }

    override fun onResume() {
        super.onResume()
        // Each resume, the first included, restarts at 10 whatever value onPause froze; the label
        // is not redrawn here.
        countdownDuration =
            10
        val interval = (10 * 1000L).coerceAtLeast(1000L)  // 防呆
        // Cancelling first keeps two timers from running at once.
        countDownTimer?.cancel()
        countDownTimer = ProviderCountdownTimer(this).start()
    }

    fun updateCountdownText() {
        // The label text depends on whether the last page has been reached.
        val base = if (currentLoaded >= keywordList.size) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
        // Example: countdownDuration 7 and not exiting gives a builder holding base followed by
        // "(7", which is then passed to StringHelper.appendDecoded.
        val text = if (isExiting || countdownDuration <= 0) base else StringHelper.appendDecoded(
            byteArrayOf(),
            byteArrayOf(),
            StringBuilder().append(base).append('(').append(countdownDuration)
        )
        binding.tvRefreshText.text = text
    }

    // 展示广告，关闭后按关键词进入下一页
    fun showAdAndNavigate(keyword: String) {
        // Two ad positions are used: one for leaving after the last page (empty keyword) and one
        // for opening a chosen keyword.
        val adUnitId = if (keyword.isEmpty()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
        showLoadingDialog()
        AdLoader3.loadAndShowBanner(
            activity = this,
            adPosId = adUnitId,
            onImpression = {
                dismissLoadingDialog()
            },
            onClosed = {
                dismissLoadingDialog()
                val intent = if (keyword.isNotEmpty()) {
                    // The keyword travels as an extra. Calling finish() after startActivity takes
                    // this screen off the back stack either way.
                    Intent(this, AiProcessProvider::class.java).apply {
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), keyword)
                    }
                } else {
                    Intent(this, G3ProcessProvider::class.java)
                }
                startActivity(intent)
                finish()
            }
        )
    }

    override fun loadKeywords() {
        showLoadingDialog()
        // Replaces the whole list and shows a page. currentLoaded is not reset, so paging
        // continues from its old index.
        val onSuccess: (List<KeywordItem>) -> Unit = { items ->
            keywordList.clear()
            keywordList.addAll(items)
            refreshList(this)
        }

        // The body carries the token from EnvironmentChecker. The task below uses a 60 * 60 *
        // 1000L = 3,600,000 ms timeout value, parses into KeywordResponse, and reports to
        // SearchKeywordsCallback2 with this activity and onSuccess.
        val body = JSONObject().apply {
            put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), EnvironmentChecker.getToken())
        }

        // 发起请求（加缓存）
        RequestDispatcher.init(
            CachedRequestTask(
                sceneCallbacks = body,
                sceneListeners = StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                flag = true,
                timeout = 60 * 60 * 1000L,
                pendingTasks = KeywordResponse::class.java,
                cacheKey = SearchKeywordsCallback2(this, onSuccess)
            )
        )
    }

    override fun initViews() {
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        AndroidUtils.setTranslucentStatusBar(this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The back arrow hands off to the back-press dispatcher rather than finishing directly.
        binding.ivBack.setSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Refresh never pages at once; the page changes only when the ad from showExitDialog is
        // closed.
        binding.btnRefresh.setOnClickListener {
            trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            showExitDialog()
        }
        adapter.onItemClickListener = KeywordClickListener(this)
        AdLoader3.showBannerAd(
            activity = this,
            adPosId = StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            popup = binding.flAdContainer
        )
    }

    fun showExitDialog() {
        isExiting = true
        countDownTimer?.cancel()
        countDownTimer = null
        updateCountdownText()

        showLoadingDialog()
        // On close, refreshList shows the next page and restarts the countdown. On failure only
        // isExiting is cleared, so the list stays and no timer starts.
        AdLoader3.loadAndShowBanner(
            activity = this,
            adPosId = StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            onImpression = {
                dismissLoadingDialog()
            },
            onClosed = {
                dismissLoadingDialog()
                isExiting = false                  // ← 关闭广告后允许继续展示/倒计时
                refreshList(this)
            },
            onFailed = {
                dismissLoadingDialog()
                isExiting = false                  // ← 失败时也恢复，避免永远不更新
            }
        )
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun refreshList(activity: G2ProcessProvider) {
            // Ad callbacks can arrive after the screen is gone; in that case this only stops the
            // timer.
            if (activity.isDestroyed || activity.isFinishing) {
                activity.stopCountdown()
                return
            }
            // With an empty list nothing changes, and a countdown already stopped stays stopped.
            if (activity.keywordList.isEmpty()) return

            // 按概率决定显示哪个标签
            val rand = Math.random()
            // The two thresholds split Math.random() into roughly 33%, 33% and 34%. Below 0.33
            // only row 1 is tagged, below 0.66 only row 2, and otherwise both.
            when {
                rand < 0.33 -> {        // 33% 显示第一个
                    activity.showFirstTag = true;     activity.showSecondTag = false
                }

                rand < 0.66 -> { // 33% 显示第二个
                    activity.showFirstTag = false;    activity.showSecondTag = true
                }

                else -> {                                 // 其余情况都显示
                    activity.showFirstTag = true;     activity.showSecondTag = true
                }
            }

            val start = activity.currentLoaded
            // Takes a page of up to five from currentLoaded. With 12 keywords the pages are 0..5,
            // then 5..10, then 10..12. After that, start 12 reaches the size and the list wraps to
            // 0..5 with currentLoaded 5.
            val end = (start + 5).coerceAtMost(activity.keywordList.size)
            // When start equals the size, this subList is empty and goes unused.
            val nextPageData = activity.keywordList.subList(start, end)

            if (start >= activity.keywordList.size) {
                activity.currentLoaded = 0
                val firstPage =
                    activity.keywordList.subList(0, 5.coerceAtMost(activity.keywordList.size))
                activity.adapter.setNewData(firstPage)
                activity.currentLoaded = firstPage.size
            } else {
                activity.adapter.setNewData(nextPageData)
                activity.currentLoaded = end
            }
            // Replays the RecyclerView layout animation on the new rows.
            activity.binding.recyclerView.scheduleLayoutAnimation()
            activity.updateCountdownText()
            // Stopping resets the timer and the number. The label is then redrawn at 10, and a new
            // ProviderCountdownTimer is started for this activity.
            activity.stopCountdown()
            activity.countdownDuration = 10
            activity.updateCountdownText()
            activity.countDownTimer = ProviderCountdownTimer(activity).start()
            // A long toast appears after every page change that gets this far.
            Toast.makeText(
                activity,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Supplies the view binding that the code here reads as binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityG2Binding {
        return ActivityG2Binding.inflate(inflater)
    }

}
