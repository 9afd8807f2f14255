/*
 * Lists the bitmaps returned by ImageStore in a two-column grid, or shows the empty view when
 * there are none. The list is loaded once in onCreate, so images stored later appear only after
 * the activity is opened again. launch starts it from any Context, and onNewIntent passes each new
 * intent on to PushAutoTrackHelper.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.ImageStore
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class ImageGalleryActivity : Activity() {

    private var adapter: ImageGalleryAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null

    private fun setupRecyclerView() {
        val images = ImageStore.loadBitmaps()
        // On an empty list it returns before the recycler gets an adapter or layout manager,
        // leaving only the empty view shown.
        if (images.isEmpty()) {
            findViewById<ImageView>(R.id.tv_empty)?.visibility = View.VISIBLE
            return
        }

        recyclerView = findViewById<RecyclerView>(R.id.rv_image_list)
        // Keeps up to 40 off-screen item views to reattach without binding them again.
        recyclerView?.setItemViewCacheSize(40)
        adapter = ImageGalleryAdapter(this, images)
        layoutManager = GridLayoutManager(this, 2)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_gallery)

        setupRecyclerView()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            finish()
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
    companion object {
        fun launch(activity: Context) {
            activity.startActivity(Intent(activity, ImageGalleryActivity::class.java))
        }
    }
}
