/*
 * Runs one bid request: it builds a JSON body from the fields given at construction, sends it
 * through a builder made by the SDK, and turns the JSON answer into a Resp for the callback.
 * Request errors go through CallbackErrorListener, and exceptions thrown while building or
 * starting the request go to the callback's onFail.
 */
package unnamed;

import com.meldavia.wkdgv.companys.csjsource.bidding.pb.CSJS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The CSJ bid asked as JSON through the bid SDK (when the ad config lists the source for JSON bids): the SDK's token,
 * the placement, slot, tag and floor price (cents) go up; the answer's bids come back to the callback as a Resp.
 */
public final class BidFetchTask implements Runnable {
    public final BaseBiddingSdk sdk;
    public final String token;
    public final String placement;
    public final String slotId;
    public final String tag;
    public final long floorPrice;
    public final ResultCallback callback;

    public BidFetchTask(BaseBiddingSdk sdk, String token, String placement, String slotId, String tag, long floorPrice,
                        ResultCallback callback) {
        this.sdk = sdk;
        this.token = token;
        this.placement = placement;
        this.slotId = slotId;
        this.tag = tag;
        this.floorPrice = floorPrice;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            JSONObject body = new JSONObject();
            body.put("token", token);
            body.put("placement", placement);
            body.put("slotId", slotId);
            body.put("tag", tag);
            body.put("floorPrice", floorPrice);
            JsonApiRequest.Builder builder = sdk.createBuilder();
            builder.setUrl(DeviceInfoUtil.buildSignedUrl(DeviceInfoUtil.getUserName(), sdk.pendingKeys(), ""));
            builder.setMethod(1);
            builder.setParams(body);
            // The answer is cast to JSONObject; toResp also accepts null and then gives a Resp
            // with no bids.
            builder.setSuccessListener(response -> callback.onSuccess(toResp((JSONObject) response)));
            builder.setErrorListener(new CallbackErrorListener(callback));
            ((OkJsonRequest) builder.build2()).startRequest();
        } catch (Exception e) {
            // Any exception from building the body or starting the request ends up here, and its
            // message may be null.
            callback.onFail(e.getMessage());
        }
    }

    /**
     * Copies each object in the "bids" array into a Resp bid; a null answer or a missing array
     * gives an empty Resp, and entries that are not objects are skipped. Missing fields take the
     * opt defaults, an empty string for text and 0 for the price.
     */
    static CSJS2SBiddingBean.Resp toResp(JSONObject json) {
        CSJS2SBiddingBean.Resp.Builder resp = CSJS2SBiddingBean.Resp.newBuilder();
        JSONArray bids = json == null ? null : json.optJSONArray("bids");
        for (int i = 0; bids != null && i < bids.length(); i++) {
            JSONObject item = bids.optJSONObject(i);
            if (item == null) {
                continue;
            }
            CSJS2SBiddingBean.Bid.Builder bid = CSJS2SBiddingBean.Bid.newBuilder()
                    .setAdsLot(item.optString("adsLot"))
                    .setPrice(item.optLong("price"))
                    .setAdm(item.optString("adm"));
            // Win and loss URLs keep their JSON order; a missing array adds none.
            JSONArray win = item.optJSONArray("winUrls");
            for (int j = 0; win != null && j < win.length(); j++) {
                bid.addWinUrls(win.optString(j));
            }
            JSONArray loss = item.optJSONArray("lossUrls");
            for (int j = 0; loss != null && j < loss.length(); j++) {
                bid.addLossUrls(loss.optString(j));
            }
            resp.addBids(bid);
        }
        return resp.build();
    }
}
