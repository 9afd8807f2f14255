/*
 * Text view that calls DisplayUtil2.applyFakeBoldFont on itself at the end of each constructor, so
 * instances inflated from XML and instances created in code are styled the same way.
 */
package com.meldavia.wkdgv.major.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TimingLogger;
import unnamed.DisplayUtil2;

public class FakeBoldTextView extends AppCompatTextView {
    public FakeBoldTextView(Context context) {
        super(context);
        applyFakeBold();
    }

    public FakeBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFakeBold();
    }

    public FakeBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFakeBold();
    }

    /**
     * Runs after the superclass constructor has processed any attributes. The call is timed and
     * logged only when it takes longer than the constant.
     */
    public final void applyFakeBold() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayUtil2.applyFakeBoldFont(this);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377918L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }
}
