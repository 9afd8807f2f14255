package unnamed;

/** Stand-in for the video engine's seek callback. */
public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
