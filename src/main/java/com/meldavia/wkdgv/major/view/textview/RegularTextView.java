/*
 * Text view that applies DisplayUtil2's regular font to itself at the end of each constructor,
 * whether it is inflated from a layout or created directly.
 */
package com.meldavia.wkdgv.major.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TimingLogger;
import unnamed.DisplayUtil2;

public class RegularTextView extends AppCompatTextView {
    public RegularTextView(Context context) {
        super(context);
        applyRegularStyle();
    }

    public RegularTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyRegularStyle();
    }

    public RegularTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRegularStyle();
    }

    /**
     * Runs once per instance, after the superclass has set the view up. The DisplayUtil2 call is
     * timed and logged only past the constant.
     */
    public final void applyRegularStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayUtil2.applyRegularFont(this);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377918L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }
}
