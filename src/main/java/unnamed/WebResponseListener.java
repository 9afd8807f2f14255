/*
 * Handles a successful Volley response by passing the stored tag on three times in turn: to a
 * user-id binding on a service fetched from ServiceLocator, to a text handler on the bridge, and
 * to the listener's deliverResult with a success flag and the source.
 */
package unnamed;

import com.android.volley.Response;
import com.app.sdk.major.activity.LGSdkWebInterface$3;

/**
 * All four values are fixed at construction, and the response object itself is never read.
 */
public final class WebResponseListener implements Response.Listener {
    public final RequestSender listener;
    public final String tag;
    public final AdMarker2 bridge;
    public final String source;
    public WebResponseListener(final RequestSender listener, final String tag, final AdMarker2 bridge, final String source) {
        this.listener = listener;
        this.tag = tag;
        this.bridge = bridge;
        this.source = source;
    }

    /**
     * The listener hears of success only after the binding and the bridge call both return without
     * throwing.
     */
    @Override
    public final void onResponse(final Object o) {
        long start = System.currentTimeMillis();
        ((UserInfoService) ServiceLocator.get(AdLoaderService.class)).bindAliUserId(tag);
        TextHolder textHolder = new TextHolder();
        textHolder.setText(this.tag);
        ((LGSdkWebInterface$3)this.bridge).handleText(textHolder);
        listener.deliverResult(true, StringDecoder2.decode(
                new byte[]{ },
                new byte[]{ }
        ), tag, source);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371405L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
