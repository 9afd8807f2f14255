/*
 * Volley success listener for a server-to-server bidding reply: it reads the top-level result
 * fields and each bid entry from the JSON response, assembles them into the bidding protobuf
 * response, and passes it to the ResultCallback. Parsing errors go to onFail instead, and the
 * parse time is measured and dumped only above a threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.companys.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 竞价 回传 成功
 */
public final class SuccessAdapter implements Response.Listener {

    public final ResultCallback callback;

    public SuccessAdapter(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public final void onResponse(Object originResp) {
        ResultCallback callback = this.callback;
        JSONObject jsonObject = (JSONObject) originResp;
        long startTime = System.currentTimeMillis();
        try {
            // Missing fields fall back to defaults, -1 for result and llsid and empty strings for
            // text fields, so each builder setter receives a non-null value.
            long result = jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1L);
            String errorMsg = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            long llsid = jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1L);
            String egid = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String cookie = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String impAdInfo = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String extra = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");

            KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                    .setResult(result)
                    .setErrorMsg(errorMsg)
                    .setLlsid(llsid)
                    .setEgid(egid)
                    .setCookie(cookie)
                    .setImpAdInfo(impAdInfo)
                    .setExtra(extra);

            JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A missing or empty bid array leaves the response with no bids; elements that are not
            // objects are skipped.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    if (jsonObject1 != null) {
                        // In each bid a missing creative id becomes -1, while missing prices
                        // become 0.
                        long creativeId = jsonObject1.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1L);
                        long ecpm = jsonObject1.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
                        long bidEcpm = jsonObject1.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
                        String winNoticeUrl = jsonObject1.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                        String lossNoticeUrl = jsonObject1.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");

                        KuaiShouS2SBiddingBean.AdBids adBids = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                .setCreativeId(creativeId)
                                .setEcpm(ecpm)
                                .setBidEcpm(bidEcpm)
                                .setWinNoticeUrl(winNoticeUrl)
                                .setLossNoticeUrl(lossNoticeUrl).build();
                        builder.addAdBids(adBids);
                    }
                }
            }
            // The request id is llsid as decimal text, so a response without llsid gives "-1".
            callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId(llsid + "").setKsOriginResponse(builder.build()).build());
        } catch (Exception e) {
            // Only failures after the cast reach this handler; a response that is not a JSONObject
            // throws out of onResponse before it. The callback receives the exception message,
            // which may be null.
            callback.onFail(e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        // Elapsed milliseconds are compared with a fixed threshold, and the dump goes to standard
        // output.
        if (usedTime > 1765441371028L) {
            TimingLogger.dump(usedTime, "", System.out);
        }
    }
}
