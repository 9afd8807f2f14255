package com.alralin.sdk.ai_common.base.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists' layout manager: a LinearLayoutManager that survives the adapter changing under a running layout
 * (streamed rows are updated from other threads' posts), logging instead of crashing.
 */
public class AILinearLayoutManager extends LinearLayoutManager {
    public AILinearLayoutManager(Context context) {
        super(context);
    }

    public AILinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            com.alralin.sdk.ai_common.utils.AINetLog.warn("AILinearLayoutManager", "inconsistent list", e);
        }
    }
}
