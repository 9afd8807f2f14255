/*
 * Text view that passes itself to DisplayUtil2.applyFakeBold in every constructor, right after the
 * superclass setup finishes, and times that call so a long duration can go to
 * TimingLogger.printElapsed.
 */
package com.meldavia.wkdgv.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DisplayUtil2;
import unnamed.TimingLogger;

public class FakeBoldTextView extends AppCompatTextView {
    public FakeBoldTextView(Context context) {
        super(context);
        applyBold();
    }

    /**
     * Final, so the call from each constructor always runs this body and never a subclass override
     * that could read subclass fields before they are initialised.
     */
    public final void applyBold() {
        long start = System.currentTimeMillis();
        DisplayUtil2.applyFakeBold(this);
        long elapsed = System.currentTimeMillis() - start;
        // Reports the elapsed time once it passes the threshold
        if (elapsed > 1765441371293L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    public FakeBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBold();
    }

    public FakeBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBold();
    }

}
