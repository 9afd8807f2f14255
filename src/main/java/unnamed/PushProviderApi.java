package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The push service reached through ARouter: picks the vendor channel and registers with it. */
public interface PushProviderApi extends IProvider {
    void setupPush(Context context, boolean enabled);
}
