/*
 * Hosts ad views in a FrameLayout that inspects each touch release and records its screen position
 * on the shared AdManager4 instance, setting repeatedTouch when a release lands on exactly the
 * same non-zero point as the previous one. Interception decisions are left to FrameLayout.
 */
package com.meldavia.wkdgv.adcore.ad.loader.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.AdManager4;
import unnamed.TimingLogger;

public class ProxyAdFrameLayout extends FrameLayout {
    public ProxyAdFrameLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only ACTION_UP is inspected; every other action goes straight to the superclass.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            AdManager4 manager = AdManager4.getInstance();
            float rawX = ev.getRawX();
            float rawY = ev.getRawY();
            long upTimeMillis = System.currentTimeMillis();
            // Flag a non-zero touch that lands exactly where the previous one did
            if (manager.lastUpX == rawX
                    && manager.lastUpY == rawY
                    && rawX != 0.0F && rawY != 0.0F) {
                manager.repeatedTouch = true;
            }
            // Stored after the comparison so the next release is compared with this one; nothing
            // here clears the flag, so two releases at (540, 960) set it and it stays set.
            manager.lastUpX = rawX;
            manager.lastUpY = rawY;
            long upElapsed = System.currentTimeMillis() - upTimeMillis;
            if (upElapsed > 1765441377735L) {
                TimingLogger.logElapsed(upElapsed, "", System.out);
            }
        }
        boolean intercepted = super.onInterceptTouchEvent(ev);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377738L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return intercepted;
    }
}
