/*
 * Shows ProgressDialog and checks that its loading view is animated, that Back leaves it open, and
 * that only dismiss() closes it.
 */
package com.app.shell.major.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    @Test
    public void spinsUntilDismissedAndBackDoesNotCloseIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.show();
        // show() has to start an animation on loadingView, otherwise getAnimation() is null.
        assertNotNull(dialog.loadingView.getAnimation());

        dialog.onBackPressed();
        // Back is ignored, so the dialog can only be closed from code.
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
