/*
 * Runnable that reads host.sceneTypeA only when run, not when created, and, if it is non-null,
 * calls instance(index) on it as a MarkerHolder$1.
 */
package unnamed;

public class ListenerNotifier implements Runnable {
    public final   AdHost   host;
    public final   int   index;

    @Override
    public void run() {
        TaggedMarker tmp_sceneTypeA = host.sceneTypeA;
        if (tmp_sceneTypeA !=null) ((MarkerHolder$1) tmp_sceneTypeA).instance(index);
    }

    public ListenerNotifier(
         AdHost host,
         int   index) { this.host = host; this.index = index; }
}
