/*
 * Narrows a slot's candidate package names to those installed on the device and, if any remain,
 * passes that list with the context and callback to ConfigManager.postRequest. The filter and the
 * whole run are each timed and sent to TimingLogger only past a fixed threshold. In debug mode the
 * filtered list is also serialized to JSON.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class FilterAndNotifyTask implements Runnable {
    public final ConfigManager source;
    public final AdSlot2 index;
    public final Context context;
    public final AdConfigProvider callback;

    public FilterAndNotifyTask(ConfigManager source, AdSlot2 index, Context context, AdConfigProvider callback) {
        this.source = source;
        this.index = index;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConfigManager configManager = source;
        AdSlot2 adSlot2 = index;
        Context context = this.context;
        AdConfigProvider adCallback8 = this.callback;
        // Fails fast with NullPointerException before any timing or package checks run.
        Objects.requireNonNull(configManager);
        long currentTimeMillis = System.currentTimeMillis();
        long filterStart = System.currentTimeMillis();
        // Stays null when the slot has no package names, so the request below is skipped both when
        // nothing is configured and when no candidate is installed.
        ArrayList installedPackages = null;
        if (adSlot2.packageNames != null && adSlot2.packageNames.size() > 0) {
            ArrayList matches = new ArrayList();
            Iterator it = adSlot2.packageNames.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Installation is checked against AppInitializer's application, not the context
                // stored in this task.
                if (AppUtils2.isPackageInstalled(AppInitializer.getApplication(), str)) {
                    matches.add(str);
                }
            }
            installedPackages = matches;
        }
        long filterElapsed = System.currentTimeMillis() - filterStart;
        if (filterElapsed > 1765441377844L) {
            TimingLogger.logElapsed(filterElapsed, "", System.out);
        }
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The JSON string is built but its result is discarded.
            JSON.toJSONString(installedPackages);
        }
        if (installedPackages != null && installedPackages.size() > 0) {
            configManager.postRequest(context, installedPackages, adCallback8, StringDecoder2.decode(new byte[]{}, new byte[]{}), null, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377844L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
