package unnamed;

import com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean;

/**
 * The GDT bid server's answer for a loader: the first bid of the first seat gives the loader its token (the ad it
 * loads), its price (cents) and the win/loss notice URLs; no bid or a failed request ends the load as failed.
 */
public final class BidCallback implements ResultCallback<Object> {
    public final BaseNativeAd ad;

    public BidCallback(BaseNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onSuccess(Object data) {
        GDTS2SBiddingBean.Resp resp = (GDTS2SBiddingBean.Resp) data;
        if (resp.getSeatbidCount() == 0 || resp.getSeatbid(0).getBidCount() == 0) {
            onFail(resp.getNbr());
            return;
        }
        GDTS2SBiddingBean.Bid bid = resp.getSeatbid(0).getBid(0);
        ad.configure(resp.getToken(), bid.getPrice() / 100.0, bid.getNurl(), bid.getLurl());
    }

    @Override
    public void onFail(String error) {
        ThreadUtils.postOnMainThread(new BidFailTask(ad, error));
    }
}
