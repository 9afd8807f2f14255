package unnamed;

/** One page visit: the page, the page before it, when it began, how long it lasted (-1 while open), 0 = new page, 1 = back again. */
public class ActivityRecord implements Cloneable {
    public String activityName;
    public String previousName;
    public long startTime;
    public long duration;
    public int launchType;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
