package unnamed;

/**
 * The answer of the start notices (NoticeManager.showNotice): onComplete(true) when a notice (app unusable, logged
 * out) took the screen, onComplete(false) when the start may go on; onCancel when a held notice was closed.
 */
public interface CompletionListener {
    void onComplete(boolean result);

    void onCancel();
}
