/*
 * Parses a JSON string and reports whether one of its fields equals an expected value, timing the
 * check as it runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResponseValidator extends AbstractLauncher {

    @Override
    public boolean validate(Context context, String jsonObjectString) {

        long beginTimestamp = System.currentTimeMillis();
        boolean matched = false;

        try {
            // Any exception, including a parse failure, is printed and leaves matched false.
            JSONObject jsonObject = new JSONObject(jsonObjectString);
            String statusCode = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // An empty or missing field never matches, even if the expected value were empty.
            if(!TextUtils.isEmpty(statusCode) && statusCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                matched = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        long endTimestamp = System.currentTimeMillis();
        long costTime = endTimestamp - beginTimestamp;
        // Elapsed wall-clock time is passed to TimingLogger only when it exceeds this fixed
        // threshold.
        if (costTime > 1765441377808L) {
            TimingLogger.log(costTime, "", System.out);
        }

        return matched;
    }

}
