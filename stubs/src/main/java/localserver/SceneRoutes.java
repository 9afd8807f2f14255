package localserver;

/**
 * Stand-in for the app server's scene sync (SyncContext / UploadTask2): POST &lt;key&gt;scene/sync with the device's
 * JSON facts answers status 200 and the facts it received under "device"; an empty or non-JSON body answers 400.
 */
final class SceneRoutes {
    static void install() {
        LocalServer.route("/scene/sync", request -> {
            String body = request.text().trim();
            if (!body.startsWith("{")) {
                return LocalServer.Reply.json(400, "{\"status\":400}");
            }
            return LocalServer.Reply.json(200, "{\"status\":200,\"device\":" + body + "}");
        });
    }
}
