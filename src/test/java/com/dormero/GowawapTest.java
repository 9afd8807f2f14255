/*
 * Builds the trampoline activity with an empty intent, so it carries no extras. During setup it
 * must start QdaActivity with exactly NEW_TASK plus CLEAR_TASK and then finish itself.
 */
package com.dormero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenlarix.akwer.qd.QdaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The entry trampoline of widgets and notifications opens the configured launch route in a new task and closes. */
@RunWith(RobolectricTestRunner.class)
public class GowawapTest {
    @Test
    public void tapOpensTheLaunchRouteAndCloses() {
        Gowawap trampoline = Robolectric.buildActivity(Gowawap.class, new Intent()).setup().get();
        Intent next = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(QdaActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared for equality, so any further flag on the launch intent fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(trampoline.isFinishing());
    }
}
