/*
 * Dialog with a fixed style that inflates the layout resource layoutId in onCreate and keeps the
 * root view in contentView. show and dismiss catch any Exception thrown by the framework, so
 * callers never see it. The setContentView override keeps contentView in step with whatever view
 * is set, whether inflated here or passed in by a caller. Each override reports its elapsed time
 * to TimingLogger when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class LayoutDialog extends Dialog {
    public final static String tag = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until onCreate inflates a layout or a caller sets a view.
     */
    public View contentView;
    /**
     * Zero or a negative value skips inflation, so the caller must set the content view itself.
     */
    public int layoutId;

    public LayoutDialog(Context context, int layoutId) {
        super(context, R.style.wax9);
        // The cast throws ClassCastException unless context is an Activity.
        Activity activity = (Activity) context;
        this.layoutId = layoutId;
    }

    @Override
    public void show() {
        long __st = System.currentTimeMillis();
        // Any Exception from super.show is caught and dropped, so a failed show leaves the dialog
        // hidden without an error reaching the caller.
        try {
            super.show();
        } catch (Exception e) {
            e.getMessage();
        }
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377838L) TimingLogger.logSlow(__et, "", System.out);
    }

    @Override
    public void dismiss() {
        long __st = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception ex) {}
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377838L) TimingLogger.logSlow(__et, "", System.out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long __st = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        if (layoutId > 0) {
            // The layout is inflated without a parent, and the overridden setContentView then
            // stores the same view in contentView again.
            setContentView(contentView = LayoutInflater.from(getContext()).inflate(layoutId, null));
        }
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377838L) TimingLogger.logSlow(__et, "", System.out);
    }

    @Override
    public void onStart() {
        long __st = System.currentTimeMillis();
        super.onStart();
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377838L) TimingLogger.logSlow(__et, "", System.out);
    }

    @Override
    public void onStop() {
        long __st = System.currentTimeMillis();
        super.onStop();
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377838L) TimingLogger.logSlow(__et, "", System.out);
    }

    @Override
    public void setContentView(@NonNull View view) {
        long __st = System.currentTimeMillis();
        super.setContentView(view);
        contentView = view;
        long __et = System.currentTimeMillis() - __st;
        if (__et > 1765441377838L) TimingLogger.logSlow(__et, "", System.out);
    }
}
