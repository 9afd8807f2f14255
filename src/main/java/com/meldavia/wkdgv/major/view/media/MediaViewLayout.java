/*
 * Wraps one child FrameLayout, built in code, that is as wide as this view, as tall as its own
 * content and centered, so callers put media into that inner container rather than into this view.
 * The constructors chain down to the three-argument one, which passes a default style resource of
 * 0 and creates the child.
 */
package com.meldavia.wkdgv.major.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TimingLogger;

public class MediaViewLayout extends FrameLayout {

    /**
     * Created once in the constructor and never reassigned, so every call to getMediaViewLayout
     * returns this same object.
     */
    public final FrameLayout contentLayout;

    public MediaViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public MediaViewLayout(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public MediaViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // MATCH_PARENT width with WRAP_CONTENT height and CENTER gravity splits any spare vertical
        // space evenly above and below the content.
        FrameLayout.LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout = new FrameLayout(context);
        contentParams.gravity = Gravity.CENTER;
        addView(contentLayout, contentParams);
    }

    public FrameLayout getMediaViewLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        FrameLayout layout = contentLayout;
        // Only reading the field is timed, and the elapsed time is printed to standard output only
        // when it exceeds the constant below.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377901L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return layout;
    }
}
