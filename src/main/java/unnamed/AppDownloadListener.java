/*
 * Implements the SDK's download-status callbacks with bodies that never touch the event arguments.
 * Each one only measures its own elapsed time and hands it to TimingLogger when it exceeds a fixed
 * constant. onInstalled alone also calls the StringDecoder2 and TimingLogger decoding helpers
 * before that check.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long j, long j2, String s, String s2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed time is the gap between two back-to-back clock reads, so it is normally zero or
        // a few milliseconds, far below the threshold.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441370829L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onDownloadFailed(long j, long j2, String s, String s2) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441370829L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onDownloadFinished(long j, String s, String s2) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441370829L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onDownloadPaused(long j, long j2, String s, String s2) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441370829L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onIdle() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441370829L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    @Override
    public void onInstalled(String s, String s2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The decoded result is discarded, so only the call itself has any effect here.
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // decodeAndMeasure takes the start time and returns the long that is compared against the
        // threshold, in place of a second clock read.
        long currentTimeMillis2 = TimingLogger.decodeAndMeasure(new byte[]{}, new byte[]{}, currentTimeMillis);
        if (currentTimeMillis2 > 1765441370829L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }
}
