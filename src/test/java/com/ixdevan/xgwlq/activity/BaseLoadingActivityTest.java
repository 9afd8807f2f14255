/*
 * Defines a minimal BaseLoadingActivity subclass whose binding just wraps an inflated layout. The
 * test checks that the base class puts that root into the content view and keeps the binding. It
 * also checks that showLoadingDialog shows a dialog containing a lottie_anim view, and that a back
 * press dismisses it while also finishing the activity.
 */
package com.ixdevan.xgwlq.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.emulatconcre.anecdo.R;
import com.ixdevan.xgwlq.dialog.BaseLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseLoadingActivityTest {

    /**
     * Public and static so Robolectric can instantiate it as an activity class.
     */
    public static class Screen extends BaseLoadingActivity<ViewBinding> {
        View root;

        @Override
        public ViewBinding inflateBinding(LayoutInflater inflater) {
            // Inflating with a null parent and attachToRoot false leaves attaching the root to the
            // base class.
            root = inflater.inflate(R.layout.gvjz, null, false);
            // ViewBinding has the single method getRoot, so a lambda returning the root is a
            // complete binding.
            return () -> root;
        }
    }

    @Test
    public void showsItsLayoutAndALoadingDialogThatBackCloses() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.root, content.getChildAt(0));
        assertSame(screen.root, screen.binding.getRoot());

        screen.showLoadingDialog();
        BaseLoadingDialog dialog = screen.loadingDialog;
        // getLatestDialog confirms that this dialog was actually shown, not only created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.lottie_anim) != null);

        screen.onBackPressed();
        // One back press both dismisses the dialog and finishes the activity.
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
