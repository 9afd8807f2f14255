package unnamed;

/** Kinds of reminder group in ScheduleConfig: shown once a day, by time of day, or advancing with each tap. */
public enum GroupType {
    Day(1),
    DayAndPeriod(2),
    DayAndClick(3);

    private final int type;

    GroupType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
