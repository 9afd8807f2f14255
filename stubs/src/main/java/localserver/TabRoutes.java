package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app server's main-screen tab config: POST /app/tabs with a JSON array of tabs (MainTabBean
 * fields: id, title, type, url, index ...) publishes that list; GET /app/tabs answers the published list as a
 * BottomTabBean {"viewList": [...]} (empty until a list is posted). The code reads the address from "app.tabs.url".
 */
final class TabRoutes {
    private static JSONArray tabs = new JSONArray();

    static void install() {
        LocalServer.setting("app.tabs.url", "/app/tabs");
        LocalServer.route("/app/tabs", request -> {
            synchronized (TabRoutes.class) {
                if ("POST".equals(request.method)) {
                    tabs = new JSONArray(request.text());
                }
                return LocalServer.Reply.json(200, new JSONObject().put("viewList", tabs).toString());
            }
        });
    }
}
