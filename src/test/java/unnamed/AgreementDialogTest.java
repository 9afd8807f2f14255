/*
 * Shows the agreement dialog twice on one Robolectric activity, pressing the cancel button and
 * then the confirm button. Each press must remove the dialog, and both answers go into one shared
 * list, so their order is checked at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The consent gate's agreement dialog: disagree refuses, agree accepts, and either closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Test
    public void disagreeRefusesAndAgreeAccepts() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // The array order fixes the answer order: cancel runs first and adds false, confirm runs
        // second and adds true.
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_confirm}) {
            BindingDialog dialog = new BindingDialog();
            dialog.clickListener = new DialogLauncher(activity, answers::add);
            dialog.show(activity.getSupportFragmentManager(), "agreement");
            // Idling lets the fragment transaction commit so getDialog() returns a shown dialog
            // with its views; without it findViewById would run too early.
            ShadowLooper.idleMainLooper();
            dialog.getDialog().findViewById(button).performClick();
            // A second idle runs the dismissal before isAdded() is checked.
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isAdded());
        }
        assertEquals(List.of(false, true), answers);
    }
}
