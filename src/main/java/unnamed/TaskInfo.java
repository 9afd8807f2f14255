/*
 * Plain holder of a task's timing values, title, summary, AdType, body and InteractionMode; the
 * constructor stores each argument unchecked.
 */
package unnamed;

public class TaskInfo {
    public long timeout;
    public AdType header;
    public long expireTime;
    public InteractionMode footer;
    public String title;
    public String summary;
    public TaskBody body;

    /**
     * Argument order differs from field order: the first long is timeout and the last is
     * expireTime.
     */
    public TaskInfo(long j, String str, String str2, AdType adType, TaskBody taskBody, InteractionMode interactionMode, long j2) {
        this.timeout = j;
        this.title = str;
        this.summary = str2;
        this.header = adType;
        this.body = taskBody;
        this.footer = interactionMode;
        this.expireTime = j2;
    }
}
