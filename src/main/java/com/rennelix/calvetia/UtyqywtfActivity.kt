/*
 * A screen with a dialog area, a list and several tappable texts, whose views are bound by hand
 * into ShapeEditorBinding and whose actions are reported to Sensors Data. inflateViewBinding
 * builds the binding or throws with the name of the first view it could not find. initViews
 * underlines the title, attaches the list adapter and gives each control a click listener holding
 * this activity. onBackPressed and onResume make contentLayout visible again and log through
 * trackEvent, which sends one named event carrying a fixed property plus the given key and value.
 */
package com.rennelix.calvetia

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.velvitra.pemgn.base.activity.AbstractActivity
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityItemClickListener
import unnamed.AndroidUtils
import unnamed.BackButtonClickListener
import unnamed.ConfirmClickListener as CancelClickListener
import unnamed.CloseClickListener
import unnamed.ActivityClickListener as ConfirmButtonClickListener
import unnamed.GalleryAdapter
import unnamed.GalleryItem
import unnamed.ShapeEditorBinding
import unnamed.ActivityClickListener3
import unnamed.StringDecoder2
import unnamed.TimingLogger
import unnamed.TitleClickListener
import unnamed.ViewClickTracker

class UtyqywtfActivity : AbstractActivity<ViewBinding>() {
    /**
     * When true, the next onResume reveals contentLayout, logs one event and resets it to false,
     * so the reveal happens once each time the flag is set.
     */
    var returningFromSettings = false
    /**
     * An empty list passed to setNewData in initViews, so the adapter starts with no rows.
     */
    val items = listOf<GalleryItem>()
    var statusText = ""



    override fun initData() {
    }

    /**
     * Each row inflates layout ucn0, but convert binds nothing, so rows show that layout
     * unchanged.
     */
    val adapter = object : GalleryAdapter<GalleryItem, BaseViewHolder>(R.layout.ucn0) {
        override fun convert(helper: BaseViewHolder, item: GalleryItem) {}
    }

    /**
     * super is not called, so Back does not close the activity; it only makes contentLayout
     * visible and logs two events with an empty value.
     */
    override fun onBackPressed() {
        (binding as ShapeEditorBinding).contentLayout.visibility = View.VISIBLE
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first keeps a later resume from repeating the reveal and the event.
        if (returningFromSettings) {
            returningFromSettings = false
            (binding as ShapeEditorBinding).contentLayout.visibility = View.VISIBLE
            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        }
    }

    /**
     * Inflates qv7e without attaching it to a parent, then looks up eleven children in a fixed
     * order, nesting each lookup inside the previous null check.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        val view = TimingLogger.inflateLayout(byteArrayOf(), byteArrayOf(), inflater, R.layout.qv7e, null, false)
        // Binds each child by hand; the id of the first missing view is reported below
        var missingId = R.id.clDialog
        val clDialog = view.findViewById<ConstraintLayout>(R.id.clDialog)
        // Each successful lookup moves missingId on before the next id is searched, so at any
        // failure it holds the view that was not found; for example, if ivClose is absent, iv1 has
        // already passed and missingId equals R.id.ivClose.
        if (clDialog != null) {
            missingId = R.id.iv1
            val iv1 = view.findViewById<ImageView>(R.id.iv1)
            if (iv1 != null) {
                missingId = R.id.ivClose
                val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                if (ivClose != null) {
                    missingId = R.id.ivDialogClose
                    val ivDialogClose = view.findViewById<ImageView>(R.id.ivDialogClose)
                    if (ivDialogClose != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                        if (recyclerView != null) {
                            missingId = R.id.tv1
                            val tv1 = view.findViewById<TextView>(R.id.tv1)
                            if (tv1 != null) {
                                missingId = R.id.tv2
                                val tv2 = view.findViewById<TextView>(R.id.tv2)
                                if (tv2 != null) {
                                    missingId = R.id.tvFeedback
                                    val tvFeedback = view.findViewById<TextView>(R.id.tvFeedback)
                                    if (tvFeedback != null) {
                                        missingId = R.id.tvGo
                                        val tvGo = view.findViewById<BLTextView>(R.id.tvGo)
                                        if (tvGo != null) {
                                            missingId = R.id.tvSubmit
                                            val tvSubmit = view.findViewById<BLTextView>(R.id.tvSubmit)
                                            if (tvSubmit != null) {
                                                missingId = R.id.tvUninstall
                                                val tvUninstall = view.findViewById<TextView>(R.id.tvUninstall)
                                                if (tvUninstall != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root is cast to ConstraintLayout, so a layout with
                                                    // another root type throws ClassCastException here.
                                                    return ShapeEditorBinding(
                                                        view as ConstraintLayout,
                                                        clDialog, iv1, ivClose, ivDialogClose, recyclerView, tv1, tv2,
                                                        tvFeedback, tvGo, tvSubmit, tvUninstall
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which is appended to the
        // decoded prefix to form the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Builds one JSON object with a fixed property followed by key and value under their own
     * names, and sends it as a single named event; a JSONException from put is printed and that
     * event is dropped.
     */
    fun trackEvent(key: String, value: String) {
        try {
            val properties = JSONObject()
            properties.put(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            properties.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), key)
            properties.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), value)
            SensorsDataAPI.sharedInstance()
                .track(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an entry event and sets the status bar. It then underlines the title by OR-ing
     * UNDERLINE_TEXT_FLAG into the existing paint flags, so other flags stay set. The list gets a
     * vertical LinearLayoutManager and the adapter before the empty item list is loaded. Finally
     * one listener is attached per control: each receives this activity, while contentLayout
     * shares the single ViewClickTracker instance.
     */
    override fun initViews() {
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        AndroidUtils.setTranslucentStatusBar(this, false)
        // 设置下划线
        (binding as ShapeEditorBinding).titleText.paintFlags =
            (binding as ShapeEditorBinding).titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // 设置RecyclerView
        (binding as ShapeEditorBinding).shapeList.layoutManager = LinearLayoutManager(this)
        (binding as ShapeEditorBinding).shapeList.adapter = adapter

        // 初始化数据
        adapter.setNewData(items)

        // 设置Item点击事件
        adapter.onItemClickListener = ActivityItemClickListener(this)

        // 设置标题点击事件
        (binding as ShapeEditorBinding).titleText.setOnClickListener(TitleClickListener(this))

        // 设置取消按钮点击事件
        (binding as ShapeEditorBinding).cancelButton.setOnClickListener(CancelClickListener(this))

        // 设置返回按钮点击事件
        (binding as ShapeEditorBinding).backIcon.setOnClickListener(BackButtonClickListener(this))

        // 设置关闭按钮点击事件
        (binding as ShapeEditorBinding).closeIcon.setOnClickListener(CloseClickListener(this))

        // 设置提交按钮点击事件
        (binding as ShapeEditorBinding).confirmButton.setOnClickListener(ConfirmButtonClickListener(this))

        // 设置文本点击事件
        (binding as ShapeEditorBinding).emptyText.setOnClickListener(ActivityClickListener3(this))



        // 设置内容布局点击事件
            (binding as ShapeEditorBinding).contentLayout.setOnClickListener(ViewClickTracker.INSTANCE)
    }

    companion object {
        const val index = 0
    }
}
