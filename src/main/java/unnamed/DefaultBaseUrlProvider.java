/*
 * Supplies the string that pendingKeys returns for an AbstractEventSource by decoding it with
 * StringDecoder2, and times the decode through TimingLogger.
 */
package unnamed;

import android.content.Context;

public class DefaultBaseUrlProvider extends AbstractEventSource {


    public DefaultBaseUrlProvider(Context context) {
        super(context);
    }

    @Override
    public String pendingKeys() {
        long timingStart = System.currentTimeMillis();
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long timingElapsed = System.currentTimeMillis() - timingStart;
        if (timingElapsed > 1765441366713L) {
            TimingLogger.logElapsed(timingElapsed, "", System.out);
        }
        return decode;

    }


}
