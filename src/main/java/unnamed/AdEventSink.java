package unnamed;

import java.util.Map;

/** Where a GroMore Kuaishou feed ad reports its events (KsFeedAdListener2 forwards the SDK's to it). */
public interface AdEventSink {
    void notifyOnClickAd();

    void notifyOnShowAd();

    void notifyDislikeClick(String reason, Map<String, Object> extra);

    void notifyDislikeSelect(int index, String reason);
}
