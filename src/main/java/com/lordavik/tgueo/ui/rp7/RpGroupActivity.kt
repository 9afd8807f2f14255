package com.lordavik.tgueo.ui.rp7

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.CountDownViewModel
import unnamed.GalleryAdapter
import unnamed.GroupSlot
import unnamed.HandlerUtils
import unnamed.RpGroupBinding
import unnamed.RpGroupLaunchTask
import unnamed.StringDecoder2
import unnamed.TimingLogger
import unnamed.AndroidUtils

class RpGroupActivity : AbstractActivity<ViewBinding>() {

    companion object {
        val items = ArrayList<GroupSlot>()
        var counter = 0
        val instance: RpGroupActivity? = null
    }

    lateinit var adapter: GalleryAdapter<GroupSlot, BaseViewHolder>

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.qvbr, null, false)
        var missingId = R.id.cl_nav
        val navView = view.findViewById<ImageView>(R.id.cl_nav)
        if (navView != null) {
            missingId = R.id.rv_list
            val listView = view.findViewById<RecyclerView>(R.id.rv_list)
            if (listView != null) {
                return RpGroupBinding(view as ConstraintLayout, navView, listView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun clearState() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        AndroidUtils.setTranslucentStatusBar(this, false)
        if (CountDownViewModel.finished) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            items.clear()
            if (CountDownViewModel.countDownTimer != null) {
                CountDownViewModel.countDownTimer!!.cancel()
            }
            CountDownViewModel.countDownTimer = null
            CountDownViewModel.timeoutMillis = 300000L
            CountDownViewModel.finished = false
            CountDownViewModel.isEnabled = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        adapter.notifyDataSetChanged()
        HandlerUtils.postDelayed(RpGroupLaunchTask(this), 2000L)
    }

    override fun finish() {
        super.finish()
        try {
            val manager = this.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as ActivityManager?
            if (manager != null) {
                val tasks = manager.appTasks
                if (tasks != null && tasks.size > 0) {
                    tasks.get(0).setExcludeFromRecents(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {}


    override fun setupViews() {
        // Fill the list with six default slots on first launch
        if (items.isEmpty()) {
            val acc = mutableListOf<GroupSlot>()
            for (i in 0 until 6) {
                acc.add(GroupSlot())
            }
            items.addAll(acc)
        }
        adapter = object : GalleryAdapter<GroupSlot, BaseViewHolder>(R.layout.wad_) {
            override fun convert(holder: BaseViewHolder, item: GroupSlot) {
                if (item.isRedPacket) {
                    holder.setImageResource(R.id.iv_red_packet, R.drawable.yjo_)
                } else {
                    holder.setImageResource(R.id.iv_red_packet, R.drawable.yj5a)
                }
            }
        }
        (binding as RpGroupBinding).rvList.layoutManager = LinearLayoutManager(this)
        (binding as RpGroupBinding).rvList.adapter = adapter
        adapter.setNewData(items)

        refreshAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0x00c6) {
            refreshAdapter()
        }
    }


}
