package unnamed;

/** The GroMore Kuaishou native adapter that KsFeedAdListener loads for; instance is handed to each render ad. */
public class KsNativeAdLoader {
    public Object instance;
}
