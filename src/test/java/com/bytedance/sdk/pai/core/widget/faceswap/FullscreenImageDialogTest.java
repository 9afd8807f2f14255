/*
 * Opens FullscreenImageDialog on an 8 × 8 bitmap and clicks its download icon. The SaveCallback
 * always needs an unlock and answers requestUnlock at once with the given result. clickSave
 * returns what the callback saw, in order, so the tests compare entry counts to tell a refused
 * unlock from a granted one.
 */
package com.bytedance.sdk.pai.core.widget.faceswap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.paisdk_core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Saving a generated image waits for the host's unlock. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenImageDialogTest {

    private static List<String> clickSave(final boolean unlocked) {
        final List<String> seen = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullscreenImageDialog dialog = new FullscreenImageDialog(activity, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                new SaveCallback() {
                    @Override
                    public boolean needsUnlock() {
                        return true;
                    }

                    @Override
                    public void requestUnlock(Function2<? super Boolean, ? super PAIUnlockModel, Unit> result) {
                        seen.add("unlock asked");
                        // A granted unlock passes true with a reward model, and a refused one
                        // passes false with null.
                        result.invoke(unlocked, unlocked ? new PAIUnlockModel.Builder("reward").build() : null);
                    }

                    @Override
                    public void onError(PAIError error) {
                        seen.add("error " + error.code);
                    }
                });
        dialog.show();
        dialog.findViewById(R.id.iv_download).performClick();
        return seen;
    }

    @Test
    public void refusedUnlockSavesNothing() {
        // Only "unlock asked" is recorded, and no toast appears, so a refusal neither saves nor
        // reports an error.
        assertEquals(1, clickSave(false).size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedUnlockSaves() {
        List<String> seen = clickSave(true);
        String toast = ShadowToast.getTextOfLatestToast();
        // the save ran: either stored in the gallery or reported as a storage error (-10)
        assertEquals(toast, "图片已保存到相册".equals(toast) ? 1 : 2, seen.size());
    }
}
