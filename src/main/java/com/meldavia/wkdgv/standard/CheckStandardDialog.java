/*
 * Dialog built from layout rrzc that shows an optional result message with OK and close buttons,
 * and either button only dismisses it. The back key is ignored and setCancelable(false) stops
 * cancellation, so tapping a button is the way this code closes it. onCreate sizes the window to
 * 305 dp wide with a 0.8 dim behind it, then wires up the buttons and the text.
 */
package com.meldavia.wkdgv.standard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LayoutDialog;
import unnamed.TimingLogger;
import unnamed.DisplayUtil2;

public class CheckStandardDialog extends LayoutDialog implements View.OnClickListener {

    /**
     * Read once in onCreate, so it must be set before the dialog is first created. If it is null,
     * the result view keeps whatever text the layout gives it.
     */
    public String resultText;

    public CheckStandardDialog(Context context) {
        super(context, R.layout.rrzc);
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377931L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        int id = view.getId();
        // Both ids lead to the same dismiss call, and any other id falls through to only timing
        // and tracking.
        if (id == R.id.ok_btn) {
            dismiss();
        } else if (id == R.id.close_btn) {
            dismiss();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377931L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        long currentTimeMillis1 = System.currentTimeMillis();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The 305 dp width is converted to pixels for the current screen by DisplayUtil2.
        params.width = DisplayUtil2.dpToPx(305.0f);
        // dimAmount ranges from 0, meaning no dimming, to 1, meaning fully dark, so 0.8 darkens
        // most of what lies behind the dialog.
        params.dimAmount = 0.8f;
        window.setAttributes(params);
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441377931L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        // Guarded so that a dialog shown without a message keeps the layout's own text.
        if (resultText != null) {
            TextView textView = findViewById(R.id.result);
            textView.setText(resultText);
        }
        setCancelable(false);
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441377931L) {
            TimingLogger.logElapsed(l1, "", System.out);
        }
    }
}
