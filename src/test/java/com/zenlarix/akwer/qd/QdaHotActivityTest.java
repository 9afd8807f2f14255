package com.zenlarix.akwer.qd;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hot-start splash: with no splash ad loaded its StartupView finishes at once and StartupNavigator2 closes the page. */
@RunWith(RobolectricTestRunner.class)
public class QdaHotActivityTest {

    @Test
    public void hotSplashWithoutAdGoesBack() {
        QdaHotActivity activity = Robolectric.buildActivity(QdaHotActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
