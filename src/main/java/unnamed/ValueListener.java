/*
 * Callback receiving an indexed double value together with a long time.
 */
package unnamed;

public interface ValueListener {
    void onValue(int index, double value, long time);
}
