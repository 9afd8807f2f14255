package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A module service found through ARouter that brings its launch handles. */
public interface ModuleProvider extends IProvider {
    void loadHandles(Context context);
}
