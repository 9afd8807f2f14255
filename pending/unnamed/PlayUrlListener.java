/*
 * Handles a Volley success response by casting it to a JSON object, parsing it with
 * DisplayUtil2.parseItem and marking the resulting AdItem with status 200. The item's url, enabled
 * flag, pending keys and selected id then go to AdSettings.recordPlay together with the held
 * AdSettings. After that, ConfigManager loads with the application context and an AdRequester
 * built from this listener and the item.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class PlayUrlListener implements Response.Listener {
    public final AdSettings loader;

    public PlayUrlListener(AdSettings param) {
        loader = param;
    }

    @Override
    public void onResponse(Object response) {
        long start = System.currentTimeMillis();
        // The cast throws ClassCastException if Volley delivers anything other than a JSONObject.
        final JSONObject json = (JSONObject) response;

        long parseStart = System.currentTimeMillis();
        TimingLogger.buildTag(new byte[0], new byte[0]).append(StringDecoder2.decode(new byte[0], new byte[0])).append(json).toString();
        AdItem item = DisplayUtil2.parseItem(json);
        item.status = 200;
        String clickUrl = item.url;
        boolean flag = item.enabledFlag;

        AdSettings.recordPlay(loader, StringDecoder2.decode(new byte[0], new byte[0]), clickUrl, flag, item.pendingKeys, item.selectedId);
        ConfigManager.getInstance().load(AppInitializer.getApplication().getApplicationContext(), new AdRequester(this, item));

        long parseTime = System.currentTimeMillis() - parseStart;
        // Timing is printed only when the elapsed milliseconds exceed this fixed threshold; the
        // total check below uses the same value.
        if (parseTime > 1765441377848L) {
            TimingLogger.logTime(parseTime, "", System.out);
        }

        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1765441377848L) {
            TimingLogger.logTime(totalTime, "", System.out);
        }
    }
}
