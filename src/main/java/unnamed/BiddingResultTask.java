package unnamed;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.companys.csjsource.bidding.pb.CSJS2SBiddingBean;

/**
 * On the main thread: the CSJ bid server answered. The bid for the loader's slot gives the ad markup the SDK loads
 * with (the loader's {@code bid}), the price (in cents) and the win and loss notice URLs; the loader then enters the
 * auction with them. No bid for the slot fails the load.
 */
public final class BiddingResultTask implements Runnable {
    public final BaseBiddingLoader loader;
    public final CSJS2SBiddingBean.Resp resp;

    public BiddingResultTask(BaseBiddingLoader loader, CSJS2SBiddingBean.Resp resp) {
        this.loader = loader;
        this.resp = resp;
    }

    @Override
    public void run() {
        for (CSJS2SBiddingBean.Bid bid : resp.getBidsList()) {
            if (bid.getAdsLot().endsWith(String.valueOf(loader.adSlotId)) && bid.getPrice() > 0 && !bid.getAdm().isEmpty()) {
                loader.bid = bid.getAdm();
                loader.configure(bid.getAdm(), bid.getPrice() / 100.0d, JSON.toJSONString(bid.getWinUrlsList()),
                        JSON.toJSONString(bid.getLossUrlsList()));
                return;
            }
        }
        BaseBiddingLoader.recordEvent(loader, String.valueOf(512), "no bid for " + loader.adSlotId);
    }
}
