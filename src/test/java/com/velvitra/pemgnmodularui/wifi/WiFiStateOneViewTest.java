/*
 * Checks that a WiFiStateOneView created from a Context alone, with no XML attributes, ends up
 * with exactly one child view.
 */
package com.velvitra.pemgnmodularui.wifi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WiFiStateOneViewTest {

    @Test
    public void viewMadeInCodeHoldsItsCard() {
        WiFiStateOneView view = new WiFiStateOneView(RuntimeEnvironment.getApplication());

        assertEquals(1, view.getChildCount());
    }
}
