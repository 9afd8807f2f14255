package unnamed;

/** Told when the app comes to the foreground (true) or goes to the background (false). */
public interface StateListener {
    void onStateChanged(boolean foreground);
}
