/*
 * Tests the two-step consent flow. refuseOnce shows PrivacyPolicyDialog, clicks disagree and
 * expects PrivacyPolicyAgainDialog to be the latest dialog. The second click decides the result:
 * refuse records "refuse" and finishes the activity, while agree records "agree". The callbacks
 * write into answers, which holds one entry per callback call.
 */
package com.meldavia.wkdgv.major.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The launch's consent dialog: a refusal asks once more; refused again, the app closes without consent. */
@RunWith(RobolectricTestRunner.class)
public class ConsentGateTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> answers = new ArrayList<>();

    private Dialog refuseOnce(AppCompatActivity activity) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
        dialog.agreeCallback = () -> answers.add("agree");
        dialog.cancelCallback = () -> answers.add("refuse");
        dialog.show();
        // Idling runs any work posted by show() before the views are looked up and clicked.
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.disagree).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the one the disagree click just showed.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(again), again instanceof PrivacyPolicyAgainDialog);
        return again;
    }

    @Test
    public void refusedTwiceClosesTheApp() {
        // utilcodex keeps the activity list that exitApp closes; its own manifest provider starts it (Robolectric creates none)
        Utils.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        refuseOnce(activity).findViewById(R.id.disagree).performClick();
        ShadowLooper.idleMainLooper();
        // A single entry shows the first refusal called neither callback; only the second refusal
        // reached cancelCallback.
        assertEquals(List.of("refuse"), answers);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeingAtTheSecondAskStartsTheApp() {
        // No Utils.init here, because agreeing never takes the app-closing path.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        refuseOnce(activity).findViewById(R.id.agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("agree"), answers);
    }
}
