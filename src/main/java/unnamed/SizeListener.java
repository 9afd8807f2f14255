/*
 * Callback that receives a new width and height in one call.
 */
package unnamed;

public interface SizeListener {

    void onSizeChanged(int width, int height);

}
