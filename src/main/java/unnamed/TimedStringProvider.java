/*
 * Bidding SDK subclass whose pending keys are a string decoded from two byte arrays, with the
 * decoding timed.
 */
package unnamed;

import android.content.Context;

public class TimedStringProvider extends BaseBiddingSdk {
    public  TimedStringProvider(Context context) {
        super(context);
    }

    @Override
    public String pendingKeys() {
        long startTime = System.currentTimeMillis();
        byte[] array = new byte[]{};
        byte[] ivArray = new byte[] {};
        String out = StringDecoder2.decode(array, ivArray);

        long elapsedTime = System.currentTimeMillis() - startTime;
        // Prints to standard output only when decoding takes longer than this threshold; the
        // decoded string is returned either way.
        if (elapsedTime > 1765441377525L) {
            TimingLogger.log(elapsedTime, "", System.out);
        }

        return out;
    }
}
