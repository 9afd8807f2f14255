package unnamed;

/** A listener a web view tells when its page has loaded (it holds the task that waits for it). */
public interface TaskHolder {
}
