/*
 * Runs an AI bot chat screen: a message list fed by BotChatPresenter, an input bar with text,
 * speech and attachment modes, and a title bar with favorite and voice toggles. The fragment has
 * to be built through create(), which sets the widget params before the fragment is attached,
 * because onAttach builds the presenter from them and the lateinit params are read all through
 * view setup. The presenter drives the view through the BotChatView callbacks (header, loading,
 * error, list notifications), and user actions go back to it as sends, uploads, speech and
 * voice-call requests. Picked images and files are keyed by a strictly rising time value, so a
 * failed upload can remove its own row. refreshState works out again which attachment lists, split
 * line and drawer toggle are visible after each change.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.TtsManager
import com.bytedance.sdk.pai.paisdk_core.R
import com.alralin.sdk.ai_common.api.IAIWidget
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener
import com.alralin.sdk.ai_common.api.interfaces.IAIBotToolListener
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams
import com.alralin.sdk.ai_common.api.model.bot.MessageObjectStringType
import com.alralin.sdk.ai_common.base.fragment.AIBaseFragment
import com.alralin.sdk.ai_common.base.fragment.AILinearLayoutManager
import com.alralin.sdk.ai_common.core.bot.recyclerview.BotChatAdapter
import com.alralin.sdk.ai_common.core.bot.recyclerview.FileAdapter
import com.alralin.sdk.ai_common.core.bot.recyclerview.FileItem
import com.alralin.sdk.ai_common.core.bot.recyclerview.ImageAdapter
import com.alralin.sdk.ai_common.core.bot.recyclerview.ItemClickListener
import com.alralin.sdk.ai_common.utils.AINetLog
import com.alralin.sdk.ai_common.utils.AnalyticsReporter
import com.alralin.sdk.ai_common.utils.ContextHolder
import com.alralin.sdk.ai_common.utils.FileUtils
import com.alralin.sdk.ai_common.utils.UIUtils

/**
 * Implements BotChatView so the presenter created in onAttach can push header data, loading and
 * error states and message list changes into these views.
 */
class BotChatFragment : AIBaseFragment(), BotChatView {
    /**
     * Request code for the gallery picker; onActivityResult compares against it to send results to
     * addImage.
     */
    private val imageRequestCode = 1
    /**
     * Request code for the file picker; results with this code go through the 20 MB size check and
     * then uploadFile.
     */
    private val fileRequestCode = 2

    /**
     * Created anew in each onAttach and destroyed in onDestroyView, so every view callback treats
     * it as possibly null.
     */
    private var presenter: BotChatPresenter? = null

    /**
     * Set from params.id in create() and passed both to the presenter and to the message adapter
     * constructor.
     */
    private var draftText = ""
    private var chatListener: IAIBotChatListener? = null
    private var toolListener: IAIBotToolListener? = null
    /**
     * Must be assigned by create() before onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widgetParams: AIWidgetBotChatParams

    private var msgRecycler: RecyclerView? = null
    private var msgAdapter: BotChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * True while a finger is down or moving on the message list; scrollToPosition does nothing
     * while it is set, so new messages do not pull the list away from the user's scroll.
     */
    private var userTouching = false

    private var imageRecycler: RecyclerView? = null
    private var fileRecycler: RecyclerView? = null
    private var imageAdapter: ImageAdapter? = null
    private var fileAdapter: FileAdapter? = null
    private var splitLine: View? = null
    private var sendButton: View? = null
    private var imageChooseButton: View? = null
    private var drawerImage: View? = null
    private var drawerFile: View? = null
    private var drawerFileLayout: View? = null
    private var drawerCallLayout: View? = null
    private var voiceCallButton: View? = null
    private var inputText: EditText? = null
    private var drawerLayout: View? = null
    private var drawerToggle: ImageView? = null
    /**
     * Starts true, which with updateDrawerToggle means the toggle shows the open icon and the
     * drawer layout is hidden; the first toggle click flips it to false and shows the drawer.
     */
    private var drawerOpen = true
    /**
     * Starts true, which keeps the record button hidden; false shows the hold-to-talk button in
     * place of the keyboard.
     */
    private var speechMode = true

    private var speechInputIcon: ImageView? = null
    private var recordButton: View? = null
    private var speechBackground: ImageView? = null
    private var speechHint: TextView? = null
    /**
     * Set while the presenter's speech recognition is running; a new press on the record button is
     * refused until its callback clears this.
     */
    private var speechRecognizing = false
    /**
     * Set when the finger slides above the record button, so that on release stopSpeech is asked
     * to cancel rather than send.
     */
    private var speechCancelPending = false
    /**
     * Only once this is true does ACTION_MOVE check for cancel; it is reset on each press and set
     * again after the permission check passes.
     */
    private var recording = false

    private var loadingView: View? = null
    private var errorView: View? = null
    private var retryButton: Button? = null

    private var avatarView: ImageView? = null
    private var titleText: TextView? = null
    private var backIcon: ImageView? = null
    private var favoriteIcon: ImageView? = null
    private var voiceBtn: ImageView? = null
    /**
     * Only read once, to pick the voice button's first icon in initTitleBar.
     */
    private var voiceSoundOn = false
    /**
     * Local mirror of the server favorite state; set in bindHeader and switched optimistically by
     * toggleFavorite.
     */
    private var favorited = false
    /**
     * Blocks a second favorite tap until the presenter's callback for the first one returns.
     */
    private var favorPending = false

    // set when a voice call is started, handled on the next resume
    private var pendingLoad = false

    // last key handed out by nextUploadTime
    private var lastUploadTime = 0L

    private fun getLayoutId(): Int = R.layout.fragment_bot_chat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * View setup runs in a fixed order: every init step has to finish before presenter.start() and
     * load(), because the presenter reports back into these views and adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMessageList(view)
        initImageList(view)
        initFileList(view)
        initInputViews(view)
        initErrorAndInput(view)
        initTitleBar(view)
        loadingView = view.findViewById(R.id.cl_loading)
        presenter?.start()
        presenter?.load()
    }

    private fun initMessageList(rootView: View) {
        msgRecycler = rootView.findViewById(R.id.rv_msg)
        // A cache of 40 off-screen item views cuts rebinding of chat rows during long scrolls.
        msgRecycler?.setItemViewCacheSize(RECYCLER_VIEW_CACHE_SIZE)
        (msgRecycler?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Padding is applied before the adapter is set, so the first layout already uses the
        // widget's side padding.
        applyWidgetPadding()
        msgAdapter = BotChatAdapter(draftText, widgetParams)
        layoutManager = AILinearLayoutManager(activity)
        msgRecycler?.adapter = msgAdapter
        msgAdapter?.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(msg: BotMessageItem) {
                presenter?.onMessageClick(msg)
            }
        })
        // The adapter gets the presenter's chat listener; this relies on onAttach having created
        // the presenter before onViewCreated.
        msgAdapter?.setChatListener(presenter?.chatListener())
        msgRecycler?.layoutManager = layoutManager
        msgRecycler?.addItemDecoration(SpacingDecoration())
        msgRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Paging is triggered by the top of the list: when item 0 is the first visible row and
            // the presenter reports more history, loadMore is requested. It can be requested again
            // on later scroll events while the list stays at the top.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val first = lm.findFirstVisibleItemPosition()
                val p = presenter
                if (p != null && first == 0 && p.hasMore()) {
                    p.loadMore()
                }
            }
        })
        // Touch state is tracked but the listener returns false, so the RecyclerView still handles
        // scrolling itself. UP and CANCEL set userTouching back to false.
        msgRecycler?.setOnTouchListener { _, event ->
            userTouching = (event?.action == MotionEvent.ACTION_DOWN) || (event?.action == MotionEvent.ACTION_MOVE) ||
                (event?.action == MotionEvent.ACTION_SCROLL)
            false
        }
    }

    /**
     * Favor state is read as exactly 1 meaning favorited; a count of 0, 2 or anything else shows
     * the disabled icon. Nothing about favorites is shown unless isEnableFavor is on.
     */
    override fun bindHeader(avatarUrl: String?, name: String?, favorCount: Long) {
        titleText?.text = name
        PicassoAi.with(activity).load(avatarUrl).into(avatarView)
        if (widgetParams.isEnableFavor) {
            favorited = favorCount == 1L
            favoriteIcon?.setImageResource(
                if (favorited) R.mipmap.icon_favorite_enable else R.mipmap.icon_favorite_disable
            )
            favoriteIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * The text is set on a later pass of the main looper by posting through the message list; a
     * null content leaves the input untouched.
     */
    override fun setInputText(content: String?) {
        msgRecycler?.post {
            if (content != null) {
                inputText?.setText(content)
            }
        }
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun showError() {
        errorView?.visibility = View.VISIBLE
    }

    override fun getHostActivity(): Activity? = activity

    /**
     * Replaces the adapter's data with the list, reports all of it as inserted from index 0, then
     * scrolls to the last item, for example index 9 for ten messages.
     */
    override fun appendMessages(list: List<BotMessageItem>) {
        msgAdapter?.setMessages(list)
        msgAdapter?.notifyItemRangeInserted(0, list.size)
        scrollToPosition(list.size - 1)
    }

    /**
     * Runs on the UI thread whatever thread calls it. The adapter is told about position - 1, so a
     * call with 5 inserts and scrolls to index 4.
     */
    override fun notifyItemInserted(position: Int) {
        activity!!.runOnUiThread {
            AINetLog.info("msgAdapter notifyItemInserted, position = ${position - 1}")
            msgAdapter?.notifyItemInserted(position - 1)
            scrollToPosition(position - 1)
        }
    }

    /**
     * Unlike notifyItemInserted, the position is used as given, both for the change and for the
     * scroll.
     */
    override fun notifyItemChanged(position: Int) {
        activity!!.runOnUiThread {
            AINetLog.info("msgAdapter notifyItemChanged, position = $position")
            msgAdapter?.notifyItemChanged(position)
            scrollToPosition(position)
        }
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        activity!!.runOnUiThread {
            AINetLog.info("msgAdapter notifyItemRangeInserted, positionStart = $positionStart, itemCount = $itemCount")
            msgAdapter?.notifyItemRangeInserted(positionStart, itemCount)
        }
    }

    override fun notifyItemRemoved(position: Int) {
        activity!!.runOnUiThread {
            AINetLog.info("msgAdapter notifyItemRemoved, position = $position")
            msgAdapter?.notifyItemRemoved(position)
        }
    }

    /**
     * When the target row is already laid out, it scrolls with an offset of minus that row's
     * height; otherwise it falls back to plain scrollToPosition. Both are skipped while
     * userTouching is true.
     */
    private fun scrollToPosition(position: Int) {
        if (!userTouching) {
            val view = layoutManager?.findViewByPosition(position)
            if (view != null) {
                layoutManager?.scrollToPositionWithOffset(position, -view.height)
            } else {
                layoutManager?.scrollToPosition(position)
            }
        }
    }

    /**
     * The horizontal strip of picked images. Its add tile opens the gallery; removing an item
     * tells the presenter by id and then runs refreshState to recompute visibility.
     */
    private fun initImageList(rootView: View) {
        imageRecycler = rootView.findViewById(R.id.rv_img)
        imageAdapter = ImageAdapter()
        imageRecycler?.adapter = imageAdapter
        imageRecycler?.layoutManager = AILinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        imageRecycler?.setItemViewCacheSize(RECYCLER_VIEW_CACHE_SIZE)
        imageAdapter?.setOnAddClickListener { openGallery() }
        imageAdapter?.setOnRemoveListener { id ->
            presenter?.removeImage(id)
            refreshState()
        }
    }

    /**
     * Same as the image strip but for files: the add tile opens the file chooser, and removal
     * updates the presenter before refreshState.
     */
    private fun initFileList(rootView: View) {
        fileRecycler = rootView.findViewById(R.id.rv_file)
        fileAdapter = FileAdapter()
        fileRecycler?.adapter = fileAdapter
        fileRecycler?.layoutManager = AILinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        fileRecycler?.setItemViewCacheSize(RECYCLER_VIEW_CACHE_SIZE)
        fileAdapter?.setOnAddClickListener { openFileChooser() }
        fileAdapter?.setOnRemoveListener { id ->
            presenter?.removeFile(id)
            refreshState()
        }
    }

    /**
     * Retry hides the error overlay and asks the presenter to load again; showError is the only
     * place that shows the overlay.
     */
    private fun initErrorAndInput(rootView: View) {
        errorView = rootView.findViewById(R.id.cl_error)
        retryButton = rootView.findViewById(R.id.btn_retry)
        retryButton?.setOnClickListener {
            errorView?.visibility = View.GONE
            presenter?.load()
        }
    }

    private fun initInputViews(rootView: View) {
        inputText = rootView.findViewById(R.id.et_input)
        drawerToggle = rootView.findViewById(R.id.iv_open_drawer)
        imageChooseButton = rootView.findViewById(R.id.iv_img_choose)
        drawerImage = rootView.findViewById(R.id.iv_drawer_image)
        drawerFile = rootView.findViewById(R.id.iv_drawer_file)
        drawerFileLayout = rootView.findViewById(R.id.ll_drawer_file)
        drawerCallLayout = rootView.findViewById(R.id.ll_drawer_call)
        voiceCallButton = rootView.findViewById(R.id.iv_voice_call_btn)
        drawerLayout = rootView.findViewById(R.id.ll_drawer)
        splitLine = rootView.findViewById(R.id.iv_split_line)
        sendButton = rootView.findViewById(R.id.iv_send_msg)

        speechInputIcon = rootView.findViewById(R.id.iv_speech_input)
        recordButton = rootView.findViewById(R.id.btn_record)
        speechBackground = rootView.findViewById(R.id.iv_input_speech_bg)
        speechHint = rootView.findViewById(R.id.tv_speech_hint)

        inputText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing hides the drawer toggle and shows send. Clearing the text hides send, but the
            // collapsed toggle comes back only when both attachment lists are empty, so pending
            // attachments keep the toggle hidden.
            override fun afterTextChanged(s: Editable?) {
                val text = inputText?.text
                if (text != null) {
                    if (text.isNotEmpty()) {
                        updateDrawerToggle(null)
                        sendButton?.visibility = View.VISIBLE
                    } else {
                        sendButton?.visibility = View.GONE
                        if (imageAdapter?.isEmpty() == true && fileAdapter?.isEmpty() == true) {
                            updateDrawerToggle(true)
                        }
                    }
                }
            }
        })

        // Gaining focus hides the image shortcut and collapses an open drawer. Losing focus brings
        // the shortcut back only when the text and both attachment lists are all empty.
        inputText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                imageChooseButton?.visibility = View.GONE
                if (drawerToggle?.visibility == View.VISIBLE) {
                    updateDrawerToggle(true)
                }
            } else {
                if (inputText?.text != null && inputText?.text!!.isEmpty() == true) {
                    // if the image list is empty
                    if (imageAdapter?.isEmpty() == true) {
                        // and the file list is empty too, show the image choose button
                        if (fileAdapter?.isEmpty() == true) {
                            imageChooseButton?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        sendButton?.setOnClickListener {
            // Sending is refused with a toast while any upload is still running, so a message
            // never goes out with a half-uploaded attachment.
            if (presenter != null && presenter?.isUploading() == true) {
                Toast.makeText(activity, "上传中，请稍后再试", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Focus is cleared first, so the blur handler runs before the lists and text are
            // cleared.
            inputText?.clearFocus()
            val p = presenter
            if (p != null) {
                p.sendText(inputText?.text.toString())

                // 清空列表，通过adapter的方法进行清空
                imageAdapter?.clear()
                fileAdapter?.clear()
                refreshState()
            }
            // Clearing the text fires afterTextChanged, which hides send; this runs even when the
            // presenter is null.
            inputText?.text?.clear()
        }

        imageChooseButton?.setOnClickListener { openGallery() }
        drawerImage?.setOnClickListener { openGallery() }

        // The file entry in the drawer is shown only when file upload is enabled in the widget
        // params.
        if (!widgetParams.isEnableUploadFile) {
            drawerFileLayout?.visibility = View.GONE
        } else {
            drawerFileLayout?.visibility = View.VISIBLE
        }

        drawerFile?.setOnClickListener { openFileChooser() }

        // Flips the drawer between its two states and hides the keyboard so the drawer is not
        // covered.
        drawerToggle?.setOnClickListener {
            updateDrawerToggle(!drawerOpen)
            hideKeyboard()
        }

        // Speech input is wired only when enabled; otherwise the speech icon and record button
        // keep their layout defaults and have no listeners.
        if (widgetParams.isEnableSpeech) {
            speechInputIcon?.setOnClickListener {
                setSpeechMode(!speechMode)
            }
            updateSpeechButton(speechMode)
            setupVoiceTouch()
        }

        if (widgetParams.isEnableVoiceCall) {
            drawerCallLayout?.visibility = View.VISIBLE
            voiceCallButton?.visibility = View.VISIBLE
        }
        // Both voice-call entry points act the same way. pendingLoad is set before the call
        // starts, so the next onResume, after the call screen, tells the presenter once.
        drawerCallLayout?.setOnClickListener {
            if (checkRecordPermission()) {
                setPendingLoad(true)
                presenter?.startVoiceCall()
            }
        }
        voiceCallButton?.setOnClickListener {
            if (checkRecordPermission()) {
                setPendingLoad(true)
                presenter?.startVoiceCall()
            }
        }
    }

    /**
     * Only a positive padding in the params replaces the layout's value; 0 or a negative value
     * keeps the XML padding. Top and bottom always stay as in the layout.
     */
    private fun applyWidgetPadding() {
        msgRecycler?.let { recycler ->
            val left = if (widgetParams.paddingLeft > 0) widgetParams.paddingLeft else recycler.paddingLeft
            val top = recycler.paddingTop
            val right = if (widgetParams.paddingRight > 0) widgetParams.paddingRight else recycler.paddingRight
            val bottom = recycler.paddingBottom
            recycler.setPadding(left, top, right, bottom)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupVoiceTouch() {
        // Hold-to-talk: press starts recognition, sliding above the button marks the input as
        // cancelled, and release or cancel stops it with that flag.
        recordButton?.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A press during a running recognition is consumed with a toast instead of
                    // starting a second session.
                    if (speechRecognizing) {
                        Toast.makeText(activity, "语音识别中", Toast.LENGTH_SHORT).show()
                        return@setOnTouchListener true
                    }
                    // Both flags are reset before the permission check, so a denied press leaves
                    // no stale cancel state for the next release.
                    setRecording(false)
                    setSpeechCancelPending(false)
                    if (!checkRecordPermission()) {
                        return@setOnTouchListener true
                    }
                    setRecording(true)
                    // The callback clears speechRecognizing whether recognition worked or not, and
                    // shows a toast only on failure. It uses the application context because the
                    // fragment may be detached by then.
                    presenter?.startSpeech { success ->
                            if (!success) {
                                Toast.makeText(ContextHolder.getContext(), "语音识别失败", Toast.LENGTH_SHORT).show()
                            }
                            setSpeechRecognizing(false)
                        }
                    setSpeechRecognizing(true)
                    setSpeechHint(false)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves are ignored unless this press actually started recording, for example
                    // after a denied permission.
                    if (!recording) {
                        true
                    } else {
                        // sliding above the record button cancels the speech input
                        if (speechBackground?.visibility == View.VISIBLE) {
                            val location = IntArray(2)
                            v.getLocationOnScreen(location)
                            // rawY is compared with the button's top edge on screen: at
                            // location[1] = 1500, a finger at 1400 marks cancel and turns the hint
                            // red, and one at 1550 sends.
                            if (event.rawY < location[1]) {
                                setSpeechCancelPending(true)
                                setSpeechHint(true)
                            } else {
                                setSpeechCancelPending(false)
                                setSpeechHint(false)
                            }
                        }
                        true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // On release the presenter gets the cancel flag from the last move, then the
                    // overlay is hidden.
                    presenter?.stopSpeech(speechCancelPending)
                    setSpeechHint(null)
                    true
                }
                else -> true
            }
        }
    }

    /**
     * Returns false when the fragment has no context. When audio recording is not granted, it
     * shows a toast, starts the system permission request with code 200 and returns false. This
     * fragment does not handle the permission result, so the user has to press again once it is
     * granted.
     */
    private fun checkRecordPermission(): Boolean {
        val appContext = context ?: return false
        val has = ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO)
        if (has != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "请先获取录音权限", Toast.LENGTH_SHORT).show()
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_CODE_RECORD_AUDIO
            )
            return false
        }
        return true
    }

    /**
     * With the title bar hidden, its child views are still looked up and wired, so bindHeader and
     * the toggles keep working on invisible views.
     */
    private fun initTitleBar(rootView: View) {
        if (!widgetParams.isTitleBarShow) {
            val titleBar = rootView.findViewById<View>(R.id.cl_title)
            titleBar?.visibility = View.GONE
        }
        avatarView = rootView.findViewById(R.id.riv_avatar)
        titleText = rootView.findViewById(R.id.tv_title_name)
        backIcon = rootView.findViewById(R.id.iv_back)
        favoriteIcon = rootView.findViewById(R.id.iv_favorite)
        voiceBtn = rootView.findViewById(R.id.iv_voice_btn)
        if (!widgetParams.isBackBtnShow) {
            backIcon?.visibility = View.GONE
        } else {
            backIcon?.setOnClickListener { presenter?.backClick() }
        }
        // The favorite icon keeps a 12 dp right margin only when the voice button is shown beside
        // it.
        val favoriteLayout = favoriteIcon?.layoutParams as? ViewGroup.MarginLayoutParams
        favoriteLayout?.let { params ->
            params.rightMargin = if (widgetParams.isEnableSpeech) UIUtils.dp2px(12f) else 0
            favoriteIcon?.layoutParams = params
        }
        favoriteIcon?.setOnClickListener { toggleFavorite(!favorited) }
        if (widgetParams.isEnableSpeech) {
            voiceBtn?.visibility = View.VISIBLE
            voiceBtn?.setOnClickListener(VoiceToggleListener(voiceBtn!!, this))
            voiceBtn?.setImageResource(
                if (voiceSoundOn) R.mipmap.icon_voice_sound else R.mipmap.icon_voice_mute
            )
        }
    }

    /**
     * Updates the icon before the server answers. favorPending blocks new taps until the callback.
     * On failure the state goes back to !newState, so tapping to favorite and failing shows the
     * disabled icon again. It does nothing when favorites are disabled.
     */
    fun toggleFavorite(newState: Boolean) {
        if (!widgetParams.isEnableFavor || favorPending) return
        favorPending = true
        favorited = newState
        favoriteIcon?.setImageResource(if (newState) R.mipmap.icon_favorite_enable else R.mipmap.icon_favorite_disable)
        favoriteIcon?.visibility = View.VISIBLE
        presenter?.toggleFavorite(newState) { success ->
                if (!success) {
                    favorited = !newState
                    favoriteIcon?.setImageResource(
                        if (favorited) R.mipmap.icon_favorite_enable else R.mipmap.icon_favorite_disable
                    )
                }
                favorPending = false
            }
    }

    /**
     * The presenter is built here, not in onViewCreated, so it already exists when the views are
     * set up. Its constructor reads draftText and the listeners that create() set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = BotChatPresenter(draftText, chatListener, toolListener)
        presenter?.setParams(widgetParams)
        presenter?.attachView(this)
    }

    /**
     * pendingLoad is cleared before the presenter is told, so only the first resume after starting
     * a voice call triggers onResume.
     */
    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            pendingLoad = false
            presenter?.onResume()
        }
    }

    /**
     * Only the message adapter reference is dropped and the presenter destroyed; onAttach builds a
     * new presenter if the fragment is attached again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        msgAdapter = null
        presenter?.destroy()
    }

    /**
     * resultCode -1 is Activity.RESULT_OK; a cancelled picker adds nothing, but refreshState still
     * runs at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AINetLog.info("PAIBotChatFragment", "requestCode: $requestCode, resultCode: $resultCode, data: $data")

        var hasLargeFile = false

        if (resultCode == -1) {
            if (requestCode == imageRequestCode) {
                // Handle the image case
                val clipData: ClipData? = data?.clipData
                // Multi-select pickers return items in clipData; a single pick comes back only in
                // data.data, so both paths are checked.
                if (data != null && clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        if (uri != null) {
                            addImage(uri)
                        }
                    }
                } else if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        addImage(uri)
                    }
                }
            } else if (requestCode == fileRequestCode) {
                // Handle the file case
                val clipData: ClipData? = data?.clipData
                if (data != null && clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        if (uri != null) {
                            // Files above 20971520 bytes (20 × 1024 × 1024) are skipped; the rest
                            // of the selection still uploads.
                            if (FileUtils.getFileSize(context, uri) > 20971520) {
                                hasLargeFile = true
                            } else {
                                uploadFile(uri)
                            }
                        }
                    }
                } else if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        if (FileUtils.getFileSize(context, uri) > 20971520) {
                            hasLargeFile = true
                        } else {
                            uploadFile(uri)
                        }
                    }
                }
            }
        }

        // One toast is shown for the whole batch, however many files were too large.
        if (hasLargeFile) {
            Toast.makeText(context, "文件过大，目前仅支持20MB", Toast.LENGTH_SHORT).show()
        }

        refreshState()
    }


    // Returns the current time, moved forward so that every call yields a distinct key.
    private fun nextUploadTime(): Long {
        // Example: two picks in the same millisecond, both at now = 1000, get keys 1000 and 1001;
        // if the clock goes back, the key still rises from the last value.
        val now = System.currentTimeMillis()
        lastUploadTime = if (now > lastUploadTime) now else lastUploadTime + 1
        return lastUploadTime
    }

    // 添加图片操作
    private fun addImage(uri: Uri) {
        // The MIME type comes from the content resolver; a null type or one that does not start
        // with image/ is refused with a toast.
        if (!isImageUri(uri)) {
            Toast.makeText(activity, "请选择图片", Toast.LENGTH_SHORT).show()
            return  // 直接返回，不插入图片
        }

        val uploadTime = nextUploadTime()
        // The row is added before the upload starts, so it shows at once; its uploadTime key lets
        // a failed upload remove exactly this row.
        imageAdapter?.addImage(uri, uploadTime)

        val fileInfo = FileItem("", uri, "", "", uploadTime, MessageObjectStringType.IMAGE)
        presenter?.uploadFile(activity, fileInfo) { success ->
            if (!success) {
                imageAdapter?.removeImage(uploadTime)
            }
        }
    }

    // 检查 URI 是否为图片
    private fun isImageUri(uri: Uri): Boolean {
        val mimeType = activity!!.contentResolver.getType(uri)
        return mimeType != null && mimeType.startsWith("image/")
    }

    // 处理文件上传
    private fun uploadFile(uri: Uri) {
        // The name is split at the last dot: report.final.pdf gives name report.final and
        // extension pdf, README gives extension "", and .bashrc gives name "" with extension
        // bashrc.
        val fileName = FileUtils.getFileName(context, uri)

        val nameWithoutExtension: String
        val extension: String

        // 判断是否有扩展名
        if (fileName.contains(".")) {
            // 获取文件扩展名（不包括点号）
            extension = fileName.substring(fileName.lastIndexOf(".") + 1)
            // 获取文件名（不包括扩展名）
            nameWithoutExtension = fileName.substringBeforeLast(".")
        } else {
            extension = ""
            nameWithoutExtension = fileName
        }

        val uploadTime = nextUploadTime()
        val fileInfo = FileItem(nameWithoutExtension, uri, "", extension, uploadTime, MessageObjectStringType.FILE)
        fileAdapter?.addFile(fileInfo)

        // On failure the row is removed by its key and a toast names the file. On success the
        // adapter gets fileInfo.path as it stands when the callback runs.
        presenter?.uploadFile(activity, fileInfo) { success ->
            if (!success) {
                Toast.makeText(activity, "${fileInfo.name} 上传失败", Toast.LENGTH_SHORT).show()
                fileAdapter?.removeFile(uploadTime)
            } else {
                val path = fileInfo.path
                fileAdapter?.onUploadSuccess(path)
            }
        }
    }

    // 刷新UI状态，显示或隐藏各个组件
    private fun refreshState() {
        // Both blocks write splitLine; it stays hidden only when both lists are empty.
        if (imageAdapter != null) {
            // Any pending image hides the image shortcut button, because the strip's own add tile
            // takes over.
            if(imageAdapter?.isEmpty() == true) {
                imageRecycler?.visibility = View.GONE
                splitLine?.visibility = View.GONE

            } else {
                imageRecycler?.visibility = View.VISIBLE
                splitLine?.visibility = View.VISIBLE

                imageChooseButton?.visibility = View.GONE
            }
        }

        if (fileAdapter != null) {
            if (fileAdapter?.isEmpty() == true) {
                fileRecycler?.visibility = View.GONE
                // A null imageAdapter counts as empty here, because != false is also true for
                // null.
                if (imageAdapter?.isEmpty() != false) {
                    splitLine?.visibility = View.GONE
                }
            } else {
                fileRecycler?.visibility = View.VISIBLE
                splitLine?.visibility = View.VISIBLE

                imageChooseButton?.visibility = View.GONE
            }
        }

        // Empty text shows the collapsed drawer toggle; any text hides it, matching the rule in
        // afterTextChanged.
        if (inputText?.text != null && inputText?.text!!.isEmpty()) {
            updateDrawerToggle(true)
        } else {
            updateDrawerToggle(null)
        }
    }

    // 隐藏键盘
    private fun hideKeyboard() {
        // Focus is cleared before the keyboard is hidden, so the blur handler also runs.
        inputText?.clearFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(inputText?.windowToken, 0)
    }

    // 打开系统文件管理器
    private fun openFileChooser() {
        val mimeTypes = arrayOf("application/*", "font/*", "message/*", "model/*", "multipart/*", "text/*")

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"  // 第一层类型设置为 */*
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)  // 放入 MIME 类型数组
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        val chooser = Intent.createChooser(intent, "选择文件")
        startActivityForResult(chooser, fileRequestCode, null)
        AINetLog.info("PAIBotChatFragment", "openFileChooser choose file")
    }

    // 打开相册
    private fun openGallery() {
        // The gallery is opened with multi-select, so results may come back in clipData and are
        // handled by the loop in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        val chooser = Intent.createChooser(intent, "选择图片")
        startActivityForResult(chooser, imageRequestCode, null)
        AINetLog.info("PAIBotChatFragment", "openGallery choose image")
    }

    private fun setWidgetParams(params: AIWidgetBotChatParams) {
        widgetParams = params
    }

    private fun setDraftText(text: String) {
        draftText = text
    }

    private fun setChatListener(listener: IAIBotChatListener?) {
        chatListener = listener
    }

    private fun setToolListener(listener: IAIBotToolListener?) {
        toolListener = listener
    }

    private fun setSpeechMode(enable: Boolean?) {
        updateSpeechButton(enable)
    }

    /**
     * null hides both the speech icon and the record button. true shows the icon for switching to
     * speech and hides the record button. false shows the record button and hides the keyboard.
     * Nothing happens when speech is disabled.
     */
    private fun updateSpeechButton(enable: Boolean?) {
        if (!widgetParams.isEnableSpeech) {
            return
        }
        speechInputIcon?.let { icon ->
            if (enable == null) {
                icon.visibility = View.GONE
                recordButton?.visibility = View.GONE
                return@let
            }
            val open = enable
            speechMode = open
            icon.setImageResource(if (open) R.mipmap.icon_speech_input else R.mipmap.icon_text_input)
            recordButton?.visibility = if (open) View.GONE else View.VISIBLE
            if (!open) {
                hideKeyboard()
            }
            icon.visibility = View.VISIBLE
        }
    }

    private fun setSpeechHint(cancel: Boolean?) {
        updateSpeechHint(cancel)
    }

    /**
     * null hides the overlay. true shows the red cancel background and hint. false shows the blue
     * background with the send-or-slide-up hint.
     */
    private fun updateSpeechHint(cancel: Boolean?) {
        if (cancel == null) {
            speechBackground?.visibility = View.GONE
            speechHint?.visibility = View.GONE
            return
        }
        if (cancel) {
            speechBackground?.setBackgroundResource(R.drawable.bg_input_speech_red)
            speechHint?.text = "松手取消"
            speechHint?.setTextColor(Color.parseColor("#E34949"))
        } else {
            speechBackground?.setBackgroundResource(R.drawable.bg_input_speech_blue)
            speechHint?.text = "松手发送，上移取消"
            speechHint?.setTextColor(Color.parseColor("#999999"))
        }
        speechBackground?.visibility = View.VISIBLE
        speechHint?.visibility = View.VISIBLE
    }

    private fun addImagePathOnce(uri: Uri) {
        addImage(uri)
    }

    /**
     * Fills the input and reuses the send button's click handler, so the upload-in-progress check
     * and clearing of attachments apply as for a manual send.
     */
    override fun sendMessage(message: String) {
        inputText?.setText(message)
        sendButton?.performClick()
    }

    /**
     * Posted to the main looper. runCatching drops any exception from parsing or adding the image,
     * including a null uri, without notice.
     */
    override fun addImagePath(uri: String?) {
        msgRecycler?.post {
            runCatching {
                addImagePathOnce(Uri.parse(uri))
                refreshState()
            }
        }
    }

    /**
     * null hides both the toggle and the drawer. true shows the open icon with the drawer hidden.
     * false shows the close icon with the drawer visible. drawerOpen records only the non-null
     * states.
     */
    private fun updateDrawerToggle(open: Boolean?) {
        drawerToggle?.let { toggle ->
            if (open == null) {
                toggle.visibility = View.GONE
                drawerLayout?.visibility = View.GONE
                return@let
            }
            val isOpen = open
            drawerOpen = isOpen
            toggle.setImageResource(if (isOpen) R.mipmap.icon_open_drawer else R.mipmap.icon_close_drawer)
            drawerLayout?.visibility = if (isOpen) View.GONE else View.VISIBLE
            toggle.visibility = View.VISIBLE
        }
    }

    private fun setPendingLoad(pending: Boolean) {
        pendingLoad = pending
    }

    private fun setUserTouching(touching: Boolean) {
        userTouching = touching
    }

    private fun setSpeechRecognizing(recognizing: Boolean) {
        speechRecognizing = recognizing
    }

    private fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    private fun setSpeechCancelPending(cancel: Boolean) {
        speechCancelPending = cancel
    }

    companion object {
        private const val RECYCLER_VIEW_CACHE_SIZE = 40
        private const val REQUEST_CODE_RECORD_AUDIO = 200

        @JvmStatic
        fun create(params: AIWidgetBotChatParams): IAIWidget {
            AnalyticsReporter.trackChatPageShow(params.id, "api_invoke", 0L, null)
            AnalyticsReporter.trackChatPageEvent(params.id, "api_invoke", null)
            return BotChatFragment().apply {
                setWidgetParams(params)
                setDraftText(params.id)
                setChatListener(params.listener)
                setToolListener(params.toolListener)
                TtsManager.getInstance().setTtsConfig(params.ttsConfig)
            }
        }
    }

}
