/*
 * Drives PrivacyDialog inside a Robolectric AppCompatActivity by clicking its views directly. The
 * open helper registers a result callback that appends each answer to a shared list, then shows
 * the dialog. A login click with the agreement unticked leaves the dialog open with no answer, and
 * the agree click then answers true and dismisses it. A second dialog closed through its close
 * icon appends false, so the list reads true, then false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The WeChat login sheet of the H5 bridge: login without the agreement ticked asks first; closing refuses. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    private PrivacyDialog open(AppCompatActivity activity, List<Boolean> answers) {
        PrivacyDialog dialog = new PrivacyDialog(activity);
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        dialog.setResultCallback(agreed -> {
            answers.add(agreed);
            return Unit.INSTANCE;
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void untickedLoginAsksForTheAgreementFirst() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        PrivacyDialog dialog = open(activity, answers);

        dialog.findViewById(R.id.ll_login).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(answers.isEmpty());
        // Ticking the agreement ends the first dialog with a single true.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(List.of(true), answers);
        assertFalse(dialog.isShowing());

        // The same list is reused, so the close answer lands after the earlier true.
        PrivacyDialog closed = open(activity, answers);
        closed.findViewById(R.id.iv_close).performClick();
        assertEquals(List.of(true, false), answers);
        assertFalse(closed.isShowing());
    }
}
