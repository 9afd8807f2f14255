package unnamed;

import android.content.Context;

/** Opens the policy pages from the consent dialogs: the privacy policy (open) and the user agreement (openDirect). */
public interface WebViewActivity {
    void open(Context context);

    void openDirect(Context context);
}
