/*
 * Collector named "Oaid" that adds an "oaid" JSON object to a report, built from the map in the
 * provider's static cache. When the holder is disabled it reports success without adding anything.
 * Otherwise a factory creates a provider, and if that provider is available it is loaded. If the
 * cache is still empty, the code waits up to 100 ms on the provider's lock before reading the
 * cache. It returns true only when a map was found and added.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidCollector extends BaseCollector
{
    public final Context context;
    public final ParamsHolder holder;
    
    public OaidCollector(Context ctx, ParamsHolder holder)
    {
        super(true, false);
        this.context = ctx;
        this.holder = holder;
    }
    
    @Override
    public String getName()
    {
        return "Oaid";
    }
    
    @Override
    public boolean appendOaid(JSONObject obj) throws JSONException
    {
        SharedPreferences prefs = holder.prefs;
        if (!holder.isEnabled()) {
            // Disabled collection still returns true, with no "oaid" field written.
            return true;
        }
        Map<String, String> map = null;
        long time = SystemClock.elapsedRealtime();
        OaidProvider provider = FactoryHolder.factory.create(context);
        if (provider.available) {
            provider.load();
            LoggerFactory.getLogger().log(1, "");
            // The lock serves only as a bounded wait; the cache is read afterwards whether or not
            // the lock was acquired.
            if (OaidProvider.cache == null) {
                long time2 = SystemClock.elapsedRealtime();
                boolean locked = false;
                try {
                    locked = provider.lock.tryLock(100L, TimeUnit.MILLISECONDS);
                    long time3 = SystemClock.elapsedRealtime();
                    LoggerFactory.getLogger().log(1, "" + locked + "" + ", took " + (time3 - time2) + "");
                }
                catch (Throwable thrw) {
                    LoggerFactory.getLogger().logError(1, "Get oaid failed", thrw);
                }
                finally {
                    // Unlock only when tryLock succeeded, since the lock is not held otherwise.
                    if (locked) {
                        provider.lock.unlock();
                    }
                }
            }
            LoggerFactory.getLogger().log(1, "", OaidProvider.cache);
            map = OaidProvider.cache;
        }
        long time4 = SystemClock.elapsedRealtime();
        LoggerFactory.getLogger().log(1, "getOaid takes " + (time4 - time) + "");
        // Null when the provider was unavailable or the cache was still empty; false then tells
        // the caller no oaid was added.
        if (map != null) {
            obj.put("oaid", new JSONObject(map));
            return true;
        }
        return false;
    }
}
