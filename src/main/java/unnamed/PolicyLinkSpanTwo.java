/*
 * Twin of PolicyLinkSpanOne, differing only in event code 2 and in calling openDirect instead of
 * open, both with the dialog's context.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.meldavia.wkdgv.major.dialog.PrivacyPolicyAgainDialog;

/** The user agreement link of the second consent ask (PrivacyPolicyAgainDialog): counts the click and opens the page. */
public final class PolicyLinkSpanTwo extends ClickableSpan {
    public final PrivacyPolicyAgainDialog dialog;

    public PolicyLinkSpanTwo(PrivacyPolicyAgainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Recording comes first, so the click counts even when openDirect fails.
        DisplayUtil2.recordEvent(dialog.type, 2);
        ServiceLocator.getService(WebViewActivity.class).openDirect(dialog.getContext());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The super call keeps the default underline; only the text colour is overridden.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#3F7BF6"));
    }
}
