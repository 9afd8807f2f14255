/*
 * Opens the confirm dialog over a plain AppCompat host, clicks its confirm view and reads the
 * intent that click started. It then launches G1ProcessProvider with that same intent and advances
 * the main looper. The intro should hand off to G2ProcessProvider and finish itself.
 */
package com.caltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ExitConfirmDialog;

/** The dialog that starts the AI keyword Q&A pages: its confirm opens the intro, whose four steps end on the keyword list. */
@RunWith(RobolectricTestRunner.class)
public class IntroChainTest {

    @Test
    public void confirmOpensTheIntroWhoseStepsEndOnTheKeywordList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog is built from the host's context, so the host is given an AppCompat theme
        // first.
        host.setTheme(R.style.Theme_AppCompat_Light);
        ExitConfirmDialog dialog = new ExitConfirmDialog(host, "main");
        dialog.show();
        // Clicking confirm is the only input; the started intent is read back from the
        // application's shadow.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent intro = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(G1ProcessProvider.class.getName(), intro.getComponent().getClassName());
        // the "already seen" extra (a hidden key: "" here) skips the intro's ad
        assertTrue(intro.getBooleanExtra("", false));

        // Building the intro from the captured intent keeps its extras, including the one checked
        // above.
        G1ProcessProvider page = Robolectric.buildActivity(G1ProcessProvider.class, intro).setup().get();
        assertEquals(View.VISIBLE, page.getBinding().view1.getVisibility());
        // One animator per intro step is expected once setup has run.
        assertEquals(4, page.animators.size());
        // Two virtual seconds are expected to be enough for all four steps to play and for the
        // keyword list to be started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(G2ProcessProvider.class.getName(), next.getComponent().getClassName());
        // The intro finishes itself after starting the list, so back does not return to it.
        assertTrue(page.isFinishing());
    }
}
