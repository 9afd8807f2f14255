package unnamed;

import com.android.volley.Response;
import com.app.sdk.major.activity.LogoutTipActivity;

import org.json.JSONObject;

/**
 * The server cancelled the account closing (LogoutClickListener2): the closing notice is cleared, its page closes and
 * the launch goes on behind it (NoticeManager.dismiss).
 */
public final class DialogBuilder implements Response.Listener<JSONObject> {
    public final LogoutTipActivity activity;

    public DialogBuilder(LogoutTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        NoticeManager notices = NoticeManager.getInstance();
        notices.saveConfig(false, false, 0L);
        notices.setNoticeDisplayed(false);
        activity.finish();
        notices.dismiss(true);
    }
}
