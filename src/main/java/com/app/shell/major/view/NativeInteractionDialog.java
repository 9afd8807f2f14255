/*
 * A full-screen Android dialog that neither the back key nor an outside touch can cancel. onCreate
 * stretches its window to fill the parent, and show and dismiss print any exception from the
 * framework instead of throwing it. Each method times itself and passes the elapsed milliseconds
 * to TimingLogger only above a fixed threshold.
 */
package com.app.shell.major.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.emulatconcre.anecdo.R;

import unnamed.TimingLogger;

public class NativeInteractionDialog extends Dialog {

    public NativeInteractionDialog(Context context) {
        super(context, R.style.wayw);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // Makes the dialog window match its parent in both directions.
    private void initSize () {
        long l = System.currentTimeMillis();
        Window localWindow = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // The value -1 is MATCH_PARENT, so the window fills its parent both ways.
        localLayoutParams.width = -1;
        localLayoutParams.height = -1;
        localWindow.setAttributes(localLayoutParams);
        long l2 = System.currentTimeMillis() - l;
        // The elapsed milliseconds are logged only when they exceed this fixed threshold.
        if (l2 > 1765441377893L) {
            TimingLogger.log(l2, "ms)", System.out);
        }
    }

    @Override
    public void dismiss () {
        long l = System.currentTimeMillis();
        // An exception from the framework's dismiss is printed and swallowed, so callers never see
        // it.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441377893L) {
            TimingLogger.log(l2, "ms)", System.out);
        }
    }

    @Override
    public void onCreate (Bundle bundle) {
        long l = System.currentTimeMillis();
        super.onCreate(bundle);
        // This runs after super.onCreate so that the window attributes it changes are applied on
        // top of the dialog's base setup.
        initSize();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441377893L) {
            TimingLogger.log(l2, "ms)", System.out);
        }
    }

    @Override
    public void show () {
        long l = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441377893L) {
            TimingLogger.log(l2, "ms)", System.out);
        }
    }
}
