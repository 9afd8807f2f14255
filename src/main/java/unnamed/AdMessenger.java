/*
 * Delivers ad request results back to a callback through a Handler on the looper from
 * JsonArrayUtils.getLooper(). Senders post messages with what 1 (a response) or 2 (an error
 * string). MessageHandler converts each one into a single onResult call on the messenger's
 * callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class AdMessenger {
    public Handler handler;
    public ResponseCallbacks strategy;
    public String tag;
    public Callback2 callback;

    public AdMessenger(Context context, ResponseCallbacks callbacks) {
        this.tag = "";
        this.handler = new AdMessenger.MessageHandler(this, JsonArrayUtils.getLooper());
        // A null callbacks argument is replaced by a NetworkSettingsApplier, so strategy is never
        // null after construction.
        if (callbacks == null) {
            callbacks = new NetworkSettingsApplier();
        }

        this.strategy = callbacks;
    }

    public static class MessageHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the messenger alive; once it is collected,
         * messages are dropped.
         */
        public final WeakReference<AdMessenger> owner;

        public MessageHandler(AdMessenger messenger, Looper looper) {
            super(looper);
            this.owner = new WeakReference<>(messenger);
        }

        @Override
        public void handleMessage(Message message) {
            AdMessenger messenger = this.owner.get();
            if (messenger == null) {
                return;
            }

            AdMessenger.Callback2 callback = messenger.callback;
            // Messages that arrive before a callback is assigned are discarded, not queued.
            if (callback == null) {
                return;
            }

            // 1 carries a response, 2 carries an error message.
            switch (message.what) {
                // The callback must be an AdRequestClient.ResultHandler, or the cast throws; any
                // what other than 1 or 2 is ignored.
                case 1:
                    ((AdRequestClient.ResultHandler) callback).onResult(null, (AdResponse) message.obj);
                    break;
                case 2:
                    ((AdRequestClient.ResultHandler) callback).onResult((String) message.obj, null);
            }

        }
    }

    public interface Callback2 {
    }
}
