/*
 * Routes ad response messages to a MessageListener on the handler's looper. A DispatchHandler
 * holds the dispatcher only weakly and drops each message when the dispatcher is gone, no listener
 * is set, or paused is true. Message codes 0 to 3 map to cancel, error and two success forms, and
 * the result-bearing codes call onPrepare first.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 消息调度器
 */
public class MessageDispatcher {
    public static class DispatchHandler extends Handler {
        public final WeakReference<MessageDispatcher> mDispatcherRef;

        /**
         * 自定义Handler
         *
         * @param dispatcher 消息调度器
         */
        public DispatchHandler(MessageDispatcher dispatcher) {
            super(JsonArrayUtils.getLooper());
            // The weak reference lets the dispatcher be collected while messages still wait in the
            // queue, and those messages are then ignored.
            this.mDispatcherRef = new WeakReference<>(dispatcher);
        }

        @Override
        public void handleMessage(Message message) {
            final MessageDispatcher dispatcher = this.mDispatcherRef.get();
            if (dispatcher == null) {
                return;
            }

            final MessageListener listener = dispatcher.listener;
            if (listener == null) {
                return;
            }

            // 是否暂停
            if (dispatcher.paused) {
                return;
            }

            // message.obj must match the code: AdResponse for 1 and 2 and JSONObject for 3,
            // otherwise the cast throws ClassCastException; unknown codes are ignored.
            switch (message.what) {
                case 0:
                    listener.onCancelled();
                    return;
                case 1:
                    dispatcher.onPrepare();
                    listener.onError((AdResponse) message.obj);
                    return;
                case 2:
                    dispatcher.onPrepare();
                    listener.onSuccess(null, (AdResponse) message.obj);
                    return;
                case 3:
                    dispatcher.onPrepare();
                    listener.onSuccess((JSONObject) message.obj, null);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * 标签
     */
    public String tag;

    /**
     * 暂停标志
     */
    public boolean paused;

    public Handler handler;

    public ResponseCallbacks config;

    /**
     * 监听
     */
    public MessageListener listener;

    public MessageDispatcher(String tag, ResponseCallbacks config) {
        this.config = null;
        this.paused = false;
        this.tag = tag;
        this.handler = new DispatchHandler(this);
        // A null config falls back to a new NetworkSettingsApplier, so this constructor never
        // leaves config null.
        ResponseCallbacks vanAdResponseCallback = (config == null) ?
                new NetworkSettingsApplier() : config;
        this.config = vanAdResponseCallback;
    }

    /**
     * Unlike the other constructor, this one leaves config null.
     */
    public MessageDispatcher(String tag) {
        this.config = null;
        this.paused = false;
        this.tag = tag;
        this.handler = new DispatchHandler(this);
    }

    public void onStart() {
    }

    public void onPrepare() {
    }

    public void onFinish() {
    }
}
