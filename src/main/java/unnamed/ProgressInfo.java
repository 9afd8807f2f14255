package unnamed;

/** A download task's progress record (DownloadTask2.progressInfo); nothing reads its members yet. */
public class ProgressInfo {
}
