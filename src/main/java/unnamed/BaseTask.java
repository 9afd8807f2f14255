package unnamed;

/** A background task of the crash reporter. */
public abstract class BaseTask implements Runnable {
}
