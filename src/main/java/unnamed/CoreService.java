package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The core module's service (found through ARouter): flushes its work and shows an ad display. */
public interface CoreService extends IProvider {
    void flush();

    void show(Context activity, AdDisplayInfo adDisplayInfo);
}
