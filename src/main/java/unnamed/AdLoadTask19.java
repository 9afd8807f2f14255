/*
 * A Runnable that, when run, unregisters its stored Boolean callback from the ListenerRegistry4
 * singleton and times that removal.
 */
package unnamed;

public final class AdLoadTask19 implements Runnable {

    public final Callback2<Boolean> adLoader;

    @Override
    public final void run() {
        Callback2<Boolean> listener = adLoader;
        long startTime = System.currentTimeMillis();
        ListenerRegistry4.getInstance().removeListener(listener);
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed removal time is printed only when it exceeds this fixed threshold constant.
        if (duration > 1765441377694L) TimingLogger.printElapsed(duration, "", System.out);
    }

    public AdLoadTask19(Callback2<Boolean> listener) {
        this.adLoader = listener;
    }
}
