/*
 * Base ad loader on top of AdLoader: the constructor resolves an Activity from the context,
 * falling back to the top activity, and tags the tracker from createTracker with a description and
 * cacheKey. configure maps an incoming key to selectedKey, stores extra, and pushes both to the
 * tracker and the config's channel. sendEvent and sendCallbackResult pass extra and the config's
 * request key on to requestAd and reportCallbackResult, while buildRequestBody and getParams
 * change the request data built by the parent. Helpers turn price text or cent values into decimal
 * amounts, and onEcpmInfo hands a mediation request id to BidReporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdLoader
        extends AdLoader {

    /**
     * Set by configure from the mapped first argument; when the mapping gives null or empty text,
     * a decoded default takes its place.
     */
    public String selectedKey;
    /**
     * The second argument of configure, unchanged; it stays null until configure runs and is what
     * sendEvent and sendCallbackResult forward.
     */
    public String extra;
    /**
     * Resolved once at construction; isValid reports whether it is non-null.
     */
    public Activity activity2;

    public BaseAdLoader(Context context, AdListener3 callback, PositionConfigBean.PositionConfigItem configItem, AdCallback5 eventListener, AdContainer2 container, String extra) {
        super(context, callback, configItem, eventListener, container, extra);
        // The context is tried first and the top activity second; if both give null the field
        // stays null and isValid returns false.
        this.activity2 = ActivityTracker3.getActivity(context);
        if (this.activity2 == null) {
            this.activity2 = ActivityTracker3.getTopActivity();
        }

        // createTracker may return null, so the tracker is only touched behind a null check, here
        // and in configure.
        AdPositionConfig eventTracker = createTracker();
        if(eventTracker!=null){
            eventTracker.setDescription(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            eventTracker.setTitle(cacheKey);
        }
    }

    @Override
    public void destroy3() {
        // Each method times its own body and logs through TimingLogger only when the elapsed time
        // passes the constant threshold; the check never changes the returned result.
        long dbgStart = System.currentTimeMillis();
        super.destroy3();
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
    }

    public void configure(String param1, String param2) {
        long dbgStart2 = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long dbgStart = System.currentTimeMillis();
        // param1 is checked against five decoded values in order; the first match is replaced by
        // its paired decoded value and later branches are skipped.
        if (Objects.equals(param1, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            param1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375766L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
        } else if (Objects.equals(param1, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            param1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375766L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
        } else if (Objects.equals(param1, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            param1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375766L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
        } else if (Objects.equals(param1, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            param1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375766L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
        } else if (Objects.equals(param1, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            param1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375766L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
        } else {
            // Any unmatched value, null included, becomes null, so the empty check below puts the
            // default key in its place.
            param1 = null;
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375766L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
        }

        
        selectedKey = param1;
        extra = param2;
        // TextUtils.isEmpty is true for both null and the empty string.
        if (TextUtils.isEmpty(selectedKey)) {
            selectedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }


        
        final AdPositionConfig eventTracker = createTracker();
        if (eventTracker != null) {
            // The tracker receives the final key, after mapping and fallback, together with extra.
            eventTracker.setPrefix(selectedKey);
            eventTracker.setKey4(extra);
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});


        // The channel is written only when the key is non-empty, so an empty result leaves the
        // config's channel as it was.
        if (!TextUtils.isEmpty(selectedKey)) {
            getConfig().setChannel(selectedKey);
        }
        long dbgDuration2 = System.currentTimeMillis() - dbgStart2;
        if (dbgDuration2 > 1765441375750L) {
            TimingLogger.log(dbgDuration2, "", System.out);
        }

    }


    @Override
    public boolean isValid() {
        long dbgStart = System.currentTimeMillis();
        boolean result = this.activity2 != null;
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375751L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return result;
    }

    @Override
    public void sendEvent(AdRequest3 eventRequest) {
        long dbgStart = System.currentTimeMillis();
        // Forwards the request with the extra value from configure and the request key read from
        // the config at call time.
        requestAd(eventRequest, this.extra, getConfig().getRequestKey());
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
    }

    @Override
    public String buildRequestBody(boolean includeSensitive) {
        String body;

        long dbgStart = System.currentTimeMillis();
        // With includeSensitive false, the parent's body is parsed as JSON and two decoded keys
        // are removed; remove does nothing for a key that is absent.
        if (!includeSensitive) {
            body = super.buildRequestBody(includeSensitive);


            try {
                JSONObject json = new JSONObject(body);
                json.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                body = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375750L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
            return body;
        }

        // With includeSensitive true the parent's body is returned as is.
        body = super.buildRequestBody(includeSensitive);
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return body;
    }


    @Override
    public Map<String, Object> getParams() {
        long dbgStart = System.currentTimeMillis();
        Map<String, Object> params = super.getParams();
        String decorrte = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});

        // The cast needs super.getParams() to return a HashMap; any other Map type throws
        // ClassCastException. The puts change that same map, so the returned params carry both
        // added entries.
        HashMap<String, Object> paramMap = (HashMap) params;
        paramMap.put(decorrte, key);
        paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cacheKey);

        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return params;
    }

    @Override
    public boolean isExpired() {
        long dbgStart = System.currentTimeMillis();
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375751L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return true;
    }

    @Override
    public boolean isInterrupted() {
        long dbgStart = System.currentTimeMillis();
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375751L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return true;
    }

    /**
     * Null or empty text gives 0.0, and text Double.parseDouble rejects also gives 0.0; for
     * example "12.5" gives 12.5.
     */
    public double parsePrice(String priceText) {
        long dbgStart = System.currentTimeMillis();
        boolean isEmpty = TextUtils.isEmpty(priceText);
        if (isEmpty) {
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375751L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
            return 0.0;
        }

        double price;
        try {
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException e) {
            price = 0.0;
        }


        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375751L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return price;
    }

    public double centsToYuan(double actPriceCent) {
        long dbgStart = System.currentTimeMillis();
        // Zero and negative amounts give 0.0; NaN fails this test and goes on to the conversion
        // below.
        if (actPriceCent <= 0.0) {
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375750L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
            return 0.0;
        }

        // -1.0 marks that the BigDecimal path gave no value; for example 150.0 becomes "1.5" after
        // dividing by 100 and parses to 1.5.
        double result = -1.0;
        try {
            result = Double.parseDouble(BigDecimal.valueOf(actPriceCent).divide(new BigDecimal(100)).toString());
        } catch (NumberFormatException ignore) {
        }


        // BigDecimal.valueOf throws NumberFormatException for NaN or infinity, so those inputs
        // fall through to plain division and come back as NaN or infinity.
        if (result < 0.0) {
            result = actPriceCent / 100.0;
        }


        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return result;
    }

    @Override
    public void sendCallbackResult(AdRequest3 callEvent) {
        long dbgStart = System.currentTimeMillis();
        // Same forwarding as sendEvent, but to reportCallbackResult.
        reportCallbackResult(callEvent, this.extra, getConfig().getRequestKey());
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
    }

    public void reportFailure(int code, String message) {
        long dbgStart = System.currentTimeMillis();
        // Reads the inherited activity field, an AdCallback5 that is separate from activity2; when
        // it is null nothing is reported.
        AdCallback5 callback = this.activity;

        if (callback != null) {
            // Only an AdListener5 gets the code and message, wrapped in AdError2; any other
            // callback gets shouldFallback with neither.
            if (callback instanceof AdListener5) {
                ((AdListener5) callback).onClicked(new AdError2(code, message));
            } else {
                callback.shouldFallback();
            }
        }

        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
    }


    @Override
    public boolean isAvailable() {
        long dbgStart = System.currentTimeMillis();
        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375751L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return true;
    }

    /**
     * Treats the text as a cent amount: "250" becomes 2.5. Null or empty text gives 0.0.
     */
    public double parseFenPrice(String priceText) {
        long dbgStart = System.currentTimeMillis();
        boolean isEmpty = TextUtils.isEmpty(priceText);
        if (isEmpty) {
            long dbgDuration = System.currentTimeMillis() - dbgStart;
            if (dbgDuration > 1765441375750L) {
                TimingLogger.log(dbgDuration, "", System.out);
            }
            return 0.0;
        }

        // new BigDecimal throws NumberFormatException for text it can't parse, which leaves the
        // -1.0 mark in place for the fallback below.
        double result = -1.0;
        try {
            result = Double.parseDouble(new BigDecimal(priceText).divide(new BigDecimal(100)).toString());
        } catch (NumberFormatException ignore) {
        }
        try {

            // The fallback also runs for negative input, for example "-200" gives -2.0 both ways.
            // Text that Double.parseDouble accepts but BigDecimal rejects, such as "Infinity", is
            // only converted here, and text both reject gives 0.0.
            if (result < 0.0) {
                result = Double.parseDouble(priceText) / 100.0;
            }
        } catch (NumberFormatException ignore) {
            result = 0.0;
        }


        long dbgDuration = System.currentTimeMillis() - dbgStart;
        if (dbgDuration > 1765441375750L) {
            TimingLogger.log(dbgDuration, "", System.out);
        }
        return result;
    }

    public void onEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        long dbgStart2 = System.currentTimeMillis();
        // ecpmInfo must not be null, since getRequestId is called on it directly.
        String requestId = ecpmInfo.getRequestId();
        // Only a non-empty request id is passed to BidReporter; otherwise the value set there
        // before is left alone.
        if (!TextUtils.isEmpty(requestId)) {
            BidReporter.setRequestId(requestId);
        }
        long dbgDuration2 = System.currentTimeMillis() - dbgStart2;
        if (dbgDuration2 > 1765441375751L) {
            TimingLogger.log(dbgDuration2, "", System.out);
        }
    }
}
