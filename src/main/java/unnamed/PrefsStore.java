package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/** The app server's account service (UserInfoManager/UserManager): the user's info, its update, the user's requests. */
public class PrefsStore extends BaseBiddingSdk {
    /** Paths below the account service: a request made for the user, the user-info update, the user info. */
    public static final String path = "/user/request";
    public static final String updateUserPath = "/user/update";
    public static final String infoPath = "/user/info";

    public PrefsStore(Context context) {
        super(context);
    }

    @Override
    public String pendingKeys() {
        return "/account";
    }

    /** Asks the server for the signed-in user's info (a Volley POST). */
    public void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonApiRequest.Builder builder = createBuilder();
        builder.setUrl(buildUrl(infoPath));
        builder.setParams(new JSONObject());
        builder.setSuccessListener(listener);
        builder.setErrorListener(errorListener);
        builder.setMethod(1);
        ((OkJsonRequest) builder.build2()).startRequest();
    }
}
