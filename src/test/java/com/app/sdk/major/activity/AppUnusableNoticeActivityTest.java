package com.app.sdk.major.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;
import com.meldavia.wkdgv.base.view.FakeBoldTextView;

import org.junit.Test;
import unnamed.AppConfigProvider;
import unnamed.AppInfoProvider;
import unnamed.ServiceLocator;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The "app unusable" notice shows the stored title in its fake-bold title view and can't be left with Back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppUnusableNoticeActivityTest {

    @Test
    public void storedTitleShowsBoldAndBackIsSwallowed() {
        // the start (AInitializer) binds the app's info provider, which every BaseActivity asks on resume
        ServiceLocator.register(AppInfoProvider.class, AppConfigProvider.class);
        // the preference file and key names are hidden strings ("" here)
        new SharePrefenceUtils(RuntimeEnvironment.getApplication(), "").putString("", "Service stopped");
        AppUnusableNoticeActivity activity = Robolectric.buildActivity(AppUnusableNoticeActivity.class).setup().get();

        FakeBoldTextView title = activity.findViewById(R.id.operation_title);
        assertEquals("Service stopped", title.getText().toString());
        assertTrue(title.getPaint().isFakeBoldText());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
