package unnamed;
import android.text.TextUtils;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {

    public final Map<String, Object> extras;

    /**
     * Appends the fields of the given config to an existing JSON object.
     *
     * @param adSlotSynthesizer config whose values are written
     * @param jSONObject  JSON object the fields are added to
     */
    public static void appendSlotFields(AdPositionConfig adSlotSynthesizer, JSONObject jSONObject) {long startTime = System.currentTimeMillis();
        appendBaseFields(adSlotSynthesizer, jSONObject);
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCountIntH());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getPrefix());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNote3());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextV());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBoxedDoubleA());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNote());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAddress());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTagline());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getHint());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getSource());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextBE());
            if (!TextUtils.isEmpty(adSlotSynthesizer.getCountIntL())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCountIntL());
            }
            long expires = adSlotSynthesizer.getTicks();
            if (expires != -1L) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expires);
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getSummary())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getSummary());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getName2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getName2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getTextAO())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextAO());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getCaption2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCaption2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getLocation2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getLocation2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getNickname())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNickname());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getNote2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNote2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getBoxedLongA())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBoxedLongA());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getAlias())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAlias());
            }
            if (adSlotSynthesizer.getCountIntC() != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCountIntC());
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getPrimaryRatio());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getRatio());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCount4());
            String interactionMap = adSlotSynthesizer.getCounterLongA();
            if (!TextUtils.isEmpty(interactionMap)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionMap);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCounterLongC());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAmountDoubleC());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAmountDouble());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextAR());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBidType());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getConfigKey());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getTextBH());
            if(!TextUtils.isEmpty(adSlotSynthesizer.getBody())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBody());
            }

            if(!TextUtils.isEmpty(adSlotSynthesizer.getCounterLongF())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAttempts());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCounterLongF());
            }

            if(!TextUtils.isEmpty(adSlotSynthesizer.getCounterLongB())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCounterLongB());
            }

           if(!TextUtils.isEmpty(adSlotSynthesizer.getDescription())){
               jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getCountIntI());
               jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getDescription());
           }

            boolean enable = AdConfigManager2.isFeatureEnabled();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getTextBF());
            if(enable){
                Double cachedPrice = AdConfigManager2.getCachedPrice();
                if (cachedPrice != null) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),cachedPrice.doubleValue());
                }
            }

            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getTextBG());

            if(!TextUtils.isEmpty(adSlotSynthesizer.getLocation())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getLocation());
            }

            if(!TextUtils.isEmpty(adSlotSynthesizer.getRegion())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getRegion());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441377749L) {
            TimingLogger.dump(totalTime, "", System.out);
        }
    }
}
