/*
 * Opens a PermissionTipDialog with a title, a description and agree/reject actions. It checks both
 * texts and that the disagree button runs only the reject action and closes the dialog.
 */
package com.app.shell.major.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipDialogTest {

    @Test
    public void showsTitleAndRunsOnlyTheChosenCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        // The arguments are the title, the description, the agree action and then the reject
        // action.
        dialog.show("Camera", "Needed to scan", () -> calls.add("agree"), () -> calls.add("reject"));
        assertEquals("Camera", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to scan", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        dialog.findViewById(R.id.disagree).performClick();
        // Exactly ["reject"] shows that the agree action never ran and that reject ran once.
        assertEquals(List.of("reject"), calls);
        assertFalse(dialog.isShowing());
    }
}
