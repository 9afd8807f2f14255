/*
 * Module provider registered with ARouter under the webview service path. init does nothing;
 * loadHandles builds a chain of launch handles. It finds BaseModuleProtocolHandle implementations
 * with ServiceLoader through the context's class loader and casts each one to LaunchHandle. The
 * first handle found fills the static DeepLinkLauncher2.launcher if it is empty, and each later
 * handle is linked to its predecessor. Any exception ends discovery and is printed, and the
 * elapsed time is logged only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meldavia.wkdgv.BaseModuleProtocolHandle;

import java.util.Iterator;
import java.util.ServiceLoader;

@Route(path = "/toolwebview/provider/webviewService")
public class WebViewServiceImpl implements ModuleProvider{

    @Override
    public void init(final Context context) {

    }

    @Override
    public void loadHandles(final Context context) {
        long startTime = System.currentTimeMillis();
        try {
            ServiceLoader<BaseModuleProtocolHandle> load = ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader());
            Iterator<?> iterator = load.iterator();
            LaunchHandle launcher = null;
            // chain the handles in the order they are discovered
            while (iterator.hasNext()) {
                // A discovered service that is not a LaunchHandle throws ClassCastException. The
                // catch below handles it, leaving the chain built so far.
                LaunchHandle tmpLauncher = (LaunchHandle) iterator.next();
                LogUtils.i(new byte[]{}, new byte[]{});
                tmpLauncher.getClass().getSimpleName();

                // If DeepLinkLauncher2.launcher is already set from an earlier call, the first
                // handle found is not linked, because the local launcher is still null. Each later
                // handle chains onto its predecessor.
                if (DeepLinkLauncher2.launcher == null) {
                    DeepLinkLauncher2.launcher = tmpLauncher;
                } else if (launcher != null) {
                    launcher.setNextLaunchHandle(tmpLauncher);
                }
                launcher = tmpLauncher;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if(l > 1765441370391L){
            TimingLogger.printTiming(l, "", System.out);
        }
    }


}
