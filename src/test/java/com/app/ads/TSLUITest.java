package com.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdSceneManager;

import static org.robolectric.Shadows.shadowOf;

/** The scene's see-through ad page: when its ad can't load, it answers its scene's callback and ends. */
@RunWith(RobolectricTestRunner.class)
public class TSLUITest {

    @Test
    public void answersTheSceneAndEndsWhenTheAdFails() {
        Bundle[] got = new Bundle[1];
        AdSceneManager.sceneCallbacks.put("", bundle -> {
            got[0] = bundle;
            return kotlin.Unit.INSTANCE;
        });

        // no ad config for the page's position: its loader fails
        TSLUI page = Robolectric.buildActivity(TSLUI.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getLoader());

        assertNotNull(got[0]);
        assertEquals(false, got[0].getBoolean("enabled"));
        assertTrue(page.isFinishing());
        assertNull(page.getTimer()); // the failure stopped the page's time limit
    }
}
