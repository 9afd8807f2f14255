/*
 * Opens the permission tip screen with a message extra, checks that the message is shown and the
 * screen stays open, then posts a PermissionEvent on the default EventBus and expects the screen
 * to be finishing. The check comes straight after post, so the screen's handler has to run before
 * post returns.
 */
package com.app.sdk.major.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipActivityTest {
    @Test
    public void showsTheTipUntilThePermissionEventArrives() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionTipActivity.class)
                .putExtra(PermissionTipActivity.EXTRA_MESSAGE, "Allow the camera to scan codes");
        // setup() takes the activity through create, start and resume, so it is ready to receive
        // the event before it is posted.
        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, intent).setup().get();
        assertEquals("Allow the camera to scan codes", ((TextView) tip.findViewById(R.id.text)).getText().toString());
        assertFalse(tip.isFinishing());
        EventBus.getDefault().post(new PermissionTipActivity.PermissionEvent());
        assertTrue(tip.isFinishing());
    }
}
