package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;

/** Stand-in for the Pangle SDK's own RecyclerView copy: d() describes the view for error messages. */
public class RecyclerView extends android.view.ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public String d() {
        return " " + super.toString();
    }
}
