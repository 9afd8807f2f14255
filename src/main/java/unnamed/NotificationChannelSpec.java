package unnamed;

/** A notification channel: its id, its name and its importance. */
public class NotificationChannelSpec {
    public final String id;
    public final String name;
    public final int importance;

    public NotificationChannelSpec(String id, String name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }
}
