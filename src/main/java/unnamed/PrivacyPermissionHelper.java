package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider ARouter holds under "/mycall/IModuleCallService" (key com.belrevan.arouter.IModuleCallService). The first commit reaches it only through its route
 * tables; no code names a member of its service, so it has none beyond the provider's start.
 */
public class PrivacyPermissionHelper implements IProvider {
    @Override
    public void init(Context context) {
    }
}
