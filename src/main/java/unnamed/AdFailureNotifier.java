/*
 * Runnable that reports an ad failure to the load listener of the AdController it was built with,
 * and times that callback.
 */
package unnamed;

public final class AdFailureNotifier implements Runnable{

    public final AdController listener;



    public AdFailureNotifier(AdController listener) {
        this.listener = listener;
    }



    @Override

    public void run() {

        AdWaterfall waterfall = listener;
        long startTime = System.currentTimeMillis();
        AdLoadListener adListener = waterfall.adListener;
        // With no listener registered nothing is reported, but the elapsed-time check below still
        // runs.
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377678L) {
            TimingLogger.print(elapsed, "", System.out);
        }

    }

}
