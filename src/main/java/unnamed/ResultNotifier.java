/*
 * Reacts to a completion callback by storing the outcome. It calls AdController3.loadAd when the
 * result is false or the operation is cancelled.
 */
package unnamed;

public class ResultNotifier implements CompletionListener {
    public final AdController3 callback;

    public ResultNotifier(AdController3 callback2) {
        this.callback = callback2;
    }

    @Override
    public void onComplete(boolean result) {
        // The boolean is appended to two decoded strings and passed to ConfigConstants.store; a
        // true result ends here without loading.
        ConfigConstants.store(StringDecoder2.decode(new byte[]{}, new byte[]{}) + result, StringDecoder2.decode(new byte[]{}, new byte[]{}) + result);
        if (!result) {
            AdController3.loadAd(this.callback);
        }
    }

    @Override
    public void onCancel() {
        AdController3.loadAd(this.callback);
    }
}
