package unnamed;

/** The signed-in user's profile kept by ConfigStore (WeChat login): avatar, name, ids and session token. */
public class AppConfig2 {
    public String iconUrl;
    public String name;
    public String uid;
    public String openId;
    public String token;

    public String getIconUrl() { return iconUrl; }
    public String getName() { return name; }
    public String getUid() { return uid; }
    public String getOpenId() { return openId; }
    public String getToken() { return token; }
}
