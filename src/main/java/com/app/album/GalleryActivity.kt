/*
 * Shows a four-column image grid alongside an album list, lets the user pick one image or up to
 * nine, and previews an image full-size. loadAlbums fills both adapters from ItemRepository.
 * Clicks are handed to separate action objects that are given this activity, while selectItem,
 * toggleItem and refreshPreview work on the shared selection state. That state is selectedIndex in
 * single mode and checkedPositions in multi mode, and it is mirrored in each ItemModel's isChecked
 * flag. Each selection path ends in updateConfirmEnabled, so the action and cancel buttons follow
 * the selection.
 */
package com.app.album

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R
import com.ixdevan.xgwlq.activity.BaseLoadingActivity

import kotlin.jvm.JvmField

import com.bumptech.glide.Glide
import unnamed.setTranslucentStatusBar
import unnamed.AppContextHolder
import unnamed.GalleryActionLambda
import unnamed.GalleryAdapter
import unnamed.GalleryController
import unnamed.GalleryFinishAction
import unnamed.GalleryItemClickHandler
import unnamed.GalleryItemClickListener
import unnamed.GalleryPreviewAction
import unnamed.GalleryResetAction
import unnamed.GalleryResultAction
import unnamed.ImagePreviewBinding
import unnamed.ItemModel
import unnamed.ItemRepository
import unnamed.TimingLogger
import unnamed.PerformClickAction
import unnamed.SelectToggleAction
import unnamed.StringDecoder2
import unnamed.setSingleClickListener
import unnamed.setSingleClickListenerQuiet
import unnamed.setViewGone
import unnamed.showView
import unnamed.trackEvent

@Route(path = "/base/GalleryActivity")
class GalleryActivity : BaseLoadingActivity<ImagePreviewBinding>() {
    /**
     * Routed flag injected from the launch Intent; in this activity it only feeds the startup
     * timing log message.
     */
    @Autowired
    @JvmField
    var recyclerView = false

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Defaults to true when the launch Intent carries no such extra.
     */
    @Autowired
    @JvmField
    var isPreviewEnabled: Boolean = true

    @Autowired
    @JvmField
    var imagePath: String? = ""

    /**
     * Chooses single mode, tracked by selectedIndex, or multi mode, tracked by checkedPositions;
     * it stays true unless the Intent says otherwise.
     */
    @Autowired
    @JvmField
    var singleSelect: Boolean = true

    /**
     * Adapter position of the single-mode pick; -1 means none, which keeps both buttons disabled.
     */
    var selectedIndex: Int = -1
    /**
     * Multi-mode picks, stored as adapter positions in the order they were checked; checkItem
     * keeps the list free of duplicates and caps it at nine.
     */
    val checkedPositions = mutableListOf<Int>()
    /**
     * Position of the image being previewed; refreshPreview does nothing while it is -1.
     */
    var currentPosition: Int = -1

    /**
     * Grid adapter whose cell size is recomputed on every bind from the current screen width.
     */
    val imageAdapter = object : GalleryAdapter<ItemModel, BaseViewHolder>(R.layout.ucg4) {
        override fun convert(helper: BaseViewHolder, item: ItemModel) {
            val ivImage = helper.getView<ImageView>(R.id.imageView)
            val layoutParams = ivImage.layoutParams as ConstraintLayout.LayoutParams

            val screenWidth = AppContextHolder.getScreenWidth()
            val margin = this@GalleryActivity.resources.getDimension(R.dimen.gvpc).toInt()

            // Four cells per row, sized from the screen width
            layoutParams.apply {
                topMargin = margin
                leftMargin = margin
                rightMargin = margin
                bottomMargin = margin
                // Each cell has a left and a right margin, so a row of four uses eight margins. A
                // 1080 px width with a 10 px margin gives (1080 - 80) / 4 = 250 px tall cells.
                height = (screenWidth - margin * 8) / 4
            }
            ivImage.layoutParams = layoutParams
            helper.getView<ConstraintLayout>(R.id.container).setPadding(0, 0, 0, margin)

            with(ivImage) {
                // Decodes at one eighth of the screen width per side, 135 px on a 1080 px screen,
                // and shows a 1/16-scale thumbnail while that loads.
                Glide.with(this).load(item.imagePath)
                    .override(screenWidth / 8, screenWidth / 8)
                    .thumbnail(0.0625f)
                    .centerCrop()
                    .into(this)
            }
            // The check mark reads isChecked from the model, so each selection change sets the
            // model before calling notifyItemChanged.
            helper.getView<ImageView>(R.id.ivCheck).isSelected = item.isChecked
        }
    }
    val albumAdapter = AlbumAdapter(R.layout.ucff)

    /**
     * While the preview is open, Back runs imageView's click action instead of leaving the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.contentLayout.visibility == View.VISIBLE) {
            binding.imageView.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Membership in checkedPositions, not the model's isChecked flag, decides which way the toggle
     * goes; out-of-range positions are ignored.
     */
    fun toggleItem(position: Int) {
        if (position >= 0 && position < imageAdapter.data.size) {
            if (checkedPositions.contains(position)) {
                uncheckItem(position)
            } else {
                checkItem(position)
            }
        }
    }

    fun uncheckItem(position: Int) {
        if (position >= 0 && position < imageAdapter.data.size) {
            // The list index is looked up first, so removeAt drops the entry equal to position
            // rather than the entry stored at index position.
            val indexInList = checkedPositions.indexOf(position)
            if (indexInList != -1) {
                checkedPositions.removeAt(indexInList)
                imageAdapter.data[position].isChecked = false
                imageAdapter.notifyItemChanged(position)
                updateConfirmText()
                updateConfirmEnabled()
            }
        }
    }

    fun checkItem(position: Int) {
        if (position >= 0 && position < imageAdapter.data.size) {
            // With nine items already checked, a toast is shown and nothing changes.
            if (checkedPositions.size >= 9) {
                ToastUtils.showShort(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            // Positions already present are skipped, so the list never holds a duplicate.
            if (!checkedPositions.contains(position)) {
                checkedPositions.add(position)
                imageAdapter.data[position].isChecked = true
                imageAdapter.notifyItemChanged(position)
                updateConfirmText()
                updateConfirmEnabled()
            }
        }
    }

    override fun initViews() {
        // Startup analytics event and timing log; the timing message ends with the recyclerView
        // flag and a closing brace.
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        TimingLogger.log(
            6,
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + recyclerView + '}'
        )

        setTranslucentStatusBar(this, false)
        (binding.thumbList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.thumbList.layoutManager = GridLayoutManager(this, 4)
        binding.thumbList.adapter = imageAdapter
        binding.pageList.layoutManager = LinearLayoutManager(this)
        binding.pageList.adapter = albumAdapter
        // Both buttons start disabled because nothing is selected yet; updateConfirmText then sets
        // the starting label for the current mode.
        binding.actionButton.isEnabled = false
        binding.cancelButton.isEnabled = false
        updateConfirmText()

        // Image loading is paused while the grid is scrolling
        binding.thumbList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Requests resume only when scrolling stops; dragging and settling both pause
                // them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@GalleryActivity).resumeRequests()
                } else {
                    Glide.with(this@GalleryActivity).pauseRequests()
                }
            }
        })

        // Each control gets its own action object holding this activity; bottomBar uses the quiet
        // variant of the single-click helper.
        setSingleClickListener(binding.imageView, GalleryActionLambda(this))
        setSingleClickListener(binding.backImage, GalleryFinishAction(this))
        setSingleClickListener(binding.blImage, GalleryPreviewAction(this))
        setSingleClickListener(binding.cancelButton, GalleryResetAction(this))
        setSingleClickListenerQuiet(binding.bottomBar, SelectToggleAction(this))
        setSingleClickListener(binding.frameLayout, PerformClickAction(this))
        setSingleClickListener(binding.actionButton, GalleryResultAction(this))

        imageAdapter.apply {
            // Taps on a cell's ivCheck view go to checkClickListener, separate from the whole-cell
            // onItemClickListener.
            addChildClickViewIds(R.id.ivCheck)
            checkClickListener = GalleryController(this@GalleryActivity)
            onItemClickListener = GalleryItemClickHandler(this@GalleryActivity)
        }

        albumAdapter.onItemClickListener = GalleryItemClickListener(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): ImagePreviewBinding = ImagePreviewBinding.inflate(inflater)

    /**
     * Single mode clears every checked model, notifying each one, then checks position if it is in
     * range, so a position of -1 clears the pick and leaves both buttons disabled. This mode never
     * touches checkedPositions. Multi mode ignores out-of-range positions and passes the rest to
     * toggleItem, where the nine-item cap applies.
     */
    fun selectItem(position: Int) {
        if (singleSelect) {
            selectedIndex = position
            imageAdapter.data.forEachIndexed { index, item ->
                if (item.isChecked) {
                    item.isChecked = false
                    imageAdapter.notifyItemChanged(index)
                }
            }
            if (imageAdapter.data.size > position && position >= 0) {
                imageAdapter.data[position].isChecked = true
                imageAdapter.notifyItemChanged(position)
                updateConfirmEnabled()
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                updateConfirmEnabled()
            }
        } else {
            if (position >= 0 && position < imageAdapter.data.size) {
                toggleItem(position)
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Empties the repository's shared item and category lists before reloading, so earlier results
     * are not kept. The callback hides the loading dialog and replaces both adapters' data,
     * reading categories only after the load has returned.
     */
    override fun loadAlbums() {
        showLoadingDialog()
        ItemRepository.items.clear()
        ItemRepository.categories.clear()
        ItemRepository.loadItems(null) { items ->
            dismissLoadingDialog()
            imageAdapter.setNewData(items)
            albumAdapter.setNewData(ItemRepository.categories)
        }
    }

    /**
     * Loads the full image at currentPosition into photoView, opens the preview layout and hides
     * the cancel button.
     */
    fun refreshPreview() {
        if (currentPosition == -1) return
        Glide.with(this).load(imageAdapter.data[currentPosition].imagePath).into(binding.photoView)
        showView(binding.contentLayout)
        setViewGone(binding.cancelButton)
        // blImage shows as selected when the previewed image is the current pick in the active
        // mode.
        if (singleSelect) {
            binding.blImage.isSelected = selectedIndex >= 0 && selectedIndex == currentPosition
        } else {
            binding.blImage.isSelected = checkedPositions.contains(currentPosition)
        }
    }

    /**
     * In multi mode the label gains the count and a closing parenthesis, so three checked items
     * give the prefix followed by 3). At zero it falls back to the plain label.
     */
    fun updateConfirmText() {
        if (singleSelect) {
            binding.actionButton.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            val selectedCount = checkedPositions.size
            binding.actionButton.text = when {
                selectedCount > 0 -> StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + selectedCount + ")"
                else -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /**
     * Both buttons follow the same rule: they are enabled exactly when the active mode has a
     * selection.
     */
    fun updateConfirmEnabled() {
        if (singleSelect) {
            binding.actionButton.isEnabled = selectedIndex >= 0
            binding.cancelButton.isEnabled = selectedIndex >= 0
        } else {
            binding.actionButton.isEnabled = checkedPositions.isNotEmpty()
            binding.cancelButton.isEnabled = checkedPositions.isNotEmpty()
        }
    }
}
