/*
 * Opens an AdLoadingDialog over an AppCompatActivity with a BaseLoadingDialog shown on top of it,
 * then checks timing and the effects of two actions. The close icon starts invisible and must turn
 * visible once the main looper's clock has moved three seconds. ConfirmHideLoadingAction must
 * dismiss only the inner loading dialog, while CloseDismissAction must dismiss both dialogs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.emulatconcre.anecdo.R;
import com.ixdevan.xgwlq.dialog.BaseLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The ad loading dialog: its close button shows after 3 s; its ad's actions hide the loading or end the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingDialogTest {

    private AdLoadingDialog open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An AppCompat theme is set on the host before any dialog is built, because AppCompat
        // widgets need one.
        host.setTheme(R.style.Theme_AppCompat_Light);
        AdLoadingDialog dialog = new AdLoadingDialog(host, "test");
        dialog.show();
        // The loading dialog is attached after the outer dialog is shown and is then shown itself,
        // so both dialogs start out visible.
        dialog.setLoadingDialog(new BaseLoadingDialog(host));
        dialog.getLoadingDialog().show();
        return dialog;
    }

    @Test
    public void closeButtonAppearsAfterThreeSeconds() {
        AdLoadingDialog dialog = open();
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.INVISIBLE, close.getVisibility());
        // Advancing the looper's clock by three seconds runs the delayed task that reveals the
        // close button.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void failedAdHidesOnlyTheLoadingAndShownAdEndsBoth() {
        AdLoadingDialog dialog = open();
        new ConfirmHideLoadingAction(dialog).invoke();
        assertFalse(dialog.getLoadingDialog().isShowing());
        assertTrue(dialog.isShowing());

        // The loading dialog is shown again so that the second action's effect on it can be
        // observed.
        dialog.getLoadingDialog().show();
        new CloseDismissAction(dialog).invoke();
        assertFalse(dialog.getLoadingDialog().isShowing());
        assertFalse(dialog.isShowing());
    }
}
