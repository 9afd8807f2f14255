package unnamed;

/** Sends the report of a failed position config request. */
public final class LoadFailReportTask implements Runnable {
    public final AdPositionConfig record;

    public LoadFailReportTask(AdPositionConfig record) {
        this.record = record;
    }

    @Override
    public void run() {
        EventReporter6.submitReport(record);
    }
}
