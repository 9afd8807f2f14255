/*
 * Text view that applies DisplayUtil2's medium font to itself in each of its three constructors,
 * so every way of building it ends with the same styling.
 */
package com.meldavia.wkdgv.major.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TimingLogger;
import unnamed.DisplayUtil2;

public class MediumTextView extends AppCompatTextView {
    public MediumTextView(Context context) {
        super(context);
        applyMediumStyle();
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyMediumStyle();
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMediumStyle();
    }

    /**
     * Called after the superclass constructor returns. It times the DisplayUtil2 call and prints
     * the duration only if it is above the constant.
     */
    public final void applyMediumStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayUtil2.applyMediumFont(this);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377918L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }
}
