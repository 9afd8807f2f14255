package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Hands a command that came in through a launch link to the open web pages: its "event" names the page's handler
 * and "params" what the handler gets.
 */
public final class JsonCommandHandler {
    private JsonCommandHandler() {
    }

    public static void handleCommand(JSONObject command) {
        Object params = command.opt("params");
        EventBus.getDefault().post(new PageEvent(0, new WebPageMessage(command.optString("event"),
                params == null ? "" : String.valueOf(params))));
    }
}
