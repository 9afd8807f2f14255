package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video engine's event log (the copy names it EventReporter, like the app's event reporter
 * interface): events queue until popAllEvents.
 */
public class VodEventReporter {
    public static final VodEventReporter instance = new VodEventReporter();
    public UploadCallback uploader;
    public EventCallback listener;
    private final List<Object> events = new ArrayList<>();

    public void setUploader(UploadCallback uploader) {
        this.uploader = uploader;
    }

    public void setListener(EventCallback listener) {
        this.listener = listener;
    }

    public synchronized List<Object> popAllEvents() {
        List<Object> all = new ArrayList<>(events);
        events.clear();
        return all;
    }
}
