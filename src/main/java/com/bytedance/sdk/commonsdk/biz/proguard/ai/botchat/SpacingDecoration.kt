/*
 * Gives each chat row its spacing in pixels, converting dp on every call, with extra top space
 * only for the adapter's first row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alralin.sdk.ai_common.utils.UIUtils

/** 12dp between the chat rows, and 16dp above the first. */
class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), so it never gets the top offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = UIUtils.dp2px(16f)
        }
        outRect.bottom = UIUtils.dp2px(12f)
    }
}
