/*
 * Runs StringDecoder.decode over two byte arrays when constructed and again in pendingKeys.
 * pendingKeys times that decode with the wall clock, returns the decoded string, and hands the
 * duration to TimingLogger only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class DecodedLabel extends BaseBiddingSdk {

    public DecodedLabel(Context context) {
        super(context);
        
        byte[] ENCODED_BYTES = new byte[]{};
        byte[] OBFUSCATION_BYTES = new byte[]{};
        StringDecoder.decode(ENCODED_BYTES,  OBFUSCATION_BYTES);
    }


    @Override
    public String pendingKeys() {
        long startTime = System.currentTimeMillis();
        byte[] ENCODED_BYTES = new byte[]{};
        byte[] OBFUSCATION_BYTES = new byte[]{};
        String result = StringDecoder.decode(ENCODED_BYTES,  OBFUSCATION_BYTES);
        long elapsedTime = System.currentTimeMillis() - startTime;
        // The elapsed time is in milliseconds, and at or below the threshold nothing is logged.
        if (elapsedTime > 1765441366745L){
            String marker = "";
            TimingLogger.logElapsed(
                    elapsedTime,
                    marker,
                    System.out
            );
        }
        return result;
    }
}
