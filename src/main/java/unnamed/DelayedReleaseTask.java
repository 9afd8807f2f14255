/*
 * Runs once to release a callback held by a CallbackHolder2. If the holder has no callback it
 * returns at once. Otherwise it waits on the callback through WaitableCallback.await(500) and then
 * sets the holder's field to null, so a later run finds nothing to release. The stored callback
 * must be a WaitableCallback, or the cast throws ClassCastException.
 */
package unnamed;

public final class DelayedReleaseTask implements Runnable {
    public final CallbackHolder2 handle;



    public DelayedReleaseTask(CallbackHolder2 handleRef) {
        handle = handleRef;
    }
    @Override
    public void run() {
        long timingStart = System.currentTimeMillis();
        CallbackHolder2.Callback2 iCallback2 = handle.callback;
        if (iCallback2 == null) {
            long timingEnd = System.currentTimeMillis();
            if (timingEnd - timingStart > 1765441371281L) {
                TimingLogger.log(timingEnd - timingStart, "", System.out);
            }

            return;
        }

        ((WaitableCallback) iCallback2).await(500);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Cleared only after the wait returns, so the holder keeps its callback for the whole
        // wait.
        handle.callback = null;
        long timingEnd = System.currentTimeMillis();
        if (timingEnd - timingStart > 1765441371281L) {
            TimingLogger.log(timingEnd - timingStart, "", System.out);
        }

    }


}
