package unnamed;

import com.android.volley.Response;

/** The win notice of a Kuaishou bid was delivered. */
public final class ClickListener2 implements Response.Listener {
    public final KuaiShouBiddingAd biddingAd;

    public ClickListener2(KuaiShouBiddingAd biddingAd) {
        this.biddingAd = biddingAd;
    }

    @Override
    public void onResponse(Object response) {
        biddingAd.logError("win notice sent: " + response);
    }
}
