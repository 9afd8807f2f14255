/*
 * Starts AboutUsActivity through its full lifecycle and checks that the version label reads "1.0"
 * and that the logo image view has a drawable.
 */
package com.ixdevan.tfrgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void showsTheAppsVersionAndLogo() {
        // setup runs create, start and resume, so the views are filled before the checks.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.0", activity.versionNumberText.getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_logo)).getDrawable());
    }
}
