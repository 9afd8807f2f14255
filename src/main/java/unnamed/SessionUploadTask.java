/*
 * Runnable that snapshots pending keys from AppHolder, encodes them as UTF-8 JSON, and posts them
 * gzip-compressed to a session collection endpoint through ApmReporter.
 */
package unnamed;

import java.util.Map;

public final class SessionUploadTask implements Runnable {

    public final Marker2 listener;

    public SessionUploadTask(Marker2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final Map<String, String> keys = AppHolder.pendingKeys.toMap();
        try {
            final byte[] data = IoUtils.mapToJson(keys).toString().getBytes("UTF-8");
            final String dongBai = "https://apmplus.volces.com";
            // The query string has fixed platform, version and iid values; only aid comes from the
            // key map, and a missing entry appends the text null.
            String suffix = new StringBuilder()
                    .append("/monitor/collect/c/session")
                    .append("?")
                    .append("device_platform=android")
                    .append("&version_code=137")
                    .append("&iid=iid")
                    .append("&aid=")
                    .append(keys.get(""))
                    .toString();

            // Send failures are dropped here and encoding failures by the outer catch, so neither
            // escapes run.
            try {
                ApmReporter.send(
                        2097152L,
                        dongBai + suffix,
                        data,
                        ApmReporter.Encoding.GZIP,
                        "application/json; charset=utf-8",
                        true
                );
            } catch (Throwable e) {
                e.getMessage();
            }
        } catch (Throwable e) {
        }
    }

}
