/*
 * Non-cancelable two-button dialog, tracked as dialog type 5. Agree opens a
 * PrivacyPolicyAgainDialog of type 6 and leaves this dialog showing underneath. Confirming in that
 * second dialog closes this one and runs confirmCallback, while refusing there runs cancelCallback
 * before the app exits. Disagree here also closes the dialog and runs confirmCallback, so both
 * paths end in the same callback.
 */
package com.meldavia.wkdgv.major.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.dialog.AnimationDialog;

import unnamed.TimingLogger;
import unnamed.DisplayUtil2;

public class RevokePrivacyPolicyDialog extends AnimationDialog {
    public Runnable confirmCallback;
    public Runnable cancelCallback;

    public final static int NO_TYPE = 0;

    public RevokePrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResource() {
        long AlineAlineStartTime = System.currentTimeMillis();long AlineAlineEndTime = System.currentTimeMillis();
        long AlineTimeCost = AlineAlineEndTime - AlineAlineStartTime;
        if (AlineTimeCost > 1765441377889L) {
            TimingLogger.logElapsed(AlineTimeCost,"", System.out);
        }
        return R.layout.gvtv;
    }

    @Override
    public void init() {
        long AlineAlineStartTime = System.currentTimeMillis();

        // Back presses and outside taps cannot close the dialog; only its buttons or the nested
        // dialog's confirm path dismiss it.
        setCancelable(false);
        findViewById(R.id.agree).setOnClickListener(AlineAlineview -> {

            // Click code 1 for dialog 5; this dialog is not dismissed here.
            long AlineAlineStartTime1 = System.currentTimeMillis();DisplayUtil2.trackDialogClick(5, 1);
            // Type 6 is not 2, so in the second dialog disagree always runs the cancel wrapper
            // below and then exits the app, and no preview button appears.
            new PrivacyPolicyAgainDialog(AlineAlineview.getContext(), 6).showWithCallbacks(new Runnable() {
                @Override
                public void run() {

                    // Runs after the second dialog's agree has dismissed that dialog; it then
                    // closes this one and forwards to confirmCallback.
                    long AlineAlineStartTime2 = System.currentTimeMillis();dismissNoAnimation();
                    if (confirmCallback!=null){
                        confirmCallback.run();
                    }
                    long AlineAlineEndTime2 = System.currentTimeMillis();
                    long AlineTimeCost2 = AlineAlineEndTime2 - AlineAlineStartTime2;
                    if (AlineTimeCost2 > 1765441377888L) {
                        TimingLogger.logElapsed(AlineTimeCost2,"", System.out);
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {

                    // Forwards the second dialog's refusal to this dialog's cancelCallback, if
                    // set.
                    long AlineAlineStartTime2 = System.currentTimeMillis();if (cancelCallback!=null){
                        cancelCallback.run();
                    }
                    long AlineAlineEndTime2 = System.currentTimeMillis();
                    long AlineTimeCost2 = AlineAlineEndTime2 - AlineAlineStartTime2;
                    if (AlineTimeCost2 > 1765441377888L) {
                        TimingLogger.logElapsed(AlineTimeCost2,"", System.out);
                    }
                }
            });
            long AlineAlineEndTime1 = System.currentTimeMillis();
            long AlineTimeCost1 = AlineAlineEndTime1 - AlineAlineStartTime1;
            if (AlineTimeCost1 > 1765441377888L) {
                TimingLogger.logElapsed(AlineTimeCost1,"", System.out);
            }
        });


        findViewById(R.id.disagree).setOnClickListener(AlineAlineview -> {

            // Click code 2: closes without animation and runs confirmCallback, not cancelCallback,
            // the same outcome as confirming in the second dialog.
            long AlineAlineStartTime1 = System.currentTimeMillis();DisplayUtil2.trackDialogClick(5, 2);
            dismissNoAnimation();
            if (confirmCallback!=null){
                confirmCallback.run();
            }
            long AlineAlineEndTime1 = System.currentTimeMillis();
            long AlineTimeCost1 = AlineAlineEndTime1 - AlineAlineStartTime1;
            if (AlineTimeCost1 > 1765441377888L) {
                TimingLogger.logElapsed(AlineTimeCost1,"", System.out);
            }
        });
        long AlineAlineEndTime = System.currentTimeMillis();
        long AlineTimeCost = AlineAlineEndTime - AlineAlineStartTime;
        if (AlineTimeCost > 1765441377889L) {
            TimingLogger.logElapsed(AlineTimeCost,"", System.out);
        }
    }
}
