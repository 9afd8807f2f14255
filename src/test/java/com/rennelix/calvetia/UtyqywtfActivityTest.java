/*
 * Drives UtyqywtfActivity through Robolectric and reads its dialog, contentLayout, by visibility:
 * back and a submit with a reason show it, the close icon hides it, and the emptyText button
 * starts the app-details settings screen, after which a restart brings the dialog back.
 */
package com.rennelix.calvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ShapeEditorBinding;

/** The leave-feedback page: back shows its dialog; "uninstall anyway" opens the app's settings and the dialog greets the return; submit asks for a reason, then shows the dialog. */
@RunWith(RobolectricTestRunner.class)
public class UtyqywtfActivityTest {

    @Test
    public void backShowsDialogAndReturnFromSettingsShowsItAgain() {
        // setup() runs create, start and resume, so the dialog's starting state is checked on a
        // page already on screen.
        ActivityController<UtyqywtfActivity> controller = Robolectric.buildActivity(UtyqywtfActivity.class).setup();
        UtyqywtfActivity page = controller.get();
        ShapeEditorBinding b = (ShapeEditorBinding) page.getBinding();
        assertEquals(View.GONE, b.contentLayout.getVisibility());

        page.onBackPressed();
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        b.closeIcon.performClick();
        assertEquals(View.GONE, b.contentLayout.getVisibility());

        // Starting settings leaves the dialog hidden; only the restart below shows it again.
        b.emptyText.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(View.GONE, b.contentLayout.getVisibility());
        // Walks the lifecycle the way a return from another screen does, through restart, so the
        // dialog is judged after the page comes back to the front.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
    }

    @Test
    public void submitWithoutAReasonToastsAndWithOneShowsTheDialog() {
        UtyqywtfActivity page = Robolectric.buildActivity(UtyqywtfActivity.class).setup().get();
        ShapeEditorBinding b = (ShapeEditorBinding) page.getBinding();

        // With no reason set the click only toasts: the page stays open and the dialog stays
        // hidden.
        b.cancelButton.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(page.isFinishing());
        assertEquals(View.GONE, b.contentLayout.getVisibility());

        // setStatusText supplies the reason, so the same click now shows the dialog instead of a
        // toast.
        page.setStatusText("reason");
        b.cancelButton.performClick();
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        assertFalse(page.isFinishing());
    }
}
