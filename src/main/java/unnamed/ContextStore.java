package unnamed;

import android.content.Context;

/**
 * The account service's requests (StoreSingleton.store; LogoutClickListener2 builds the account-closing cancel on it).
 * Its service key is not in the first commit: empty, as the other services' hidden keys decode here.
 */
public final class ContextStore extends BaseBiddingSdk {
    public ContextStore(Context context) {
        super(context);
    }

    @Override
    public String pendingKeys() {
        return "";
    }
}
