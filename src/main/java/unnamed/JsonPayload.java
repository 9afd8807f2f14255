/*
 * Immutable payload built through JsonPayloadBuilder and rendered as a JSON object by toString.
 * The builder takes the app key at construction; session, channel, secret, extras, properties,
 * meta and url are set on its fields. build checks the key, secret and url under SdkConfig2 flags,
 * either throwing or returning null, and may replace meta with the config's pending keys before
 * calling the constructor. All JSON key names and error messages come from StringDecoder2.decode.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {



    public    final String appSecret;

    public    final  ValueHolder5 extras;

    public   final  SessionId sessionId;
    public final  Channel2 channel;
    public     final String url;

    public final JSONObject properties;

    public     final JSONObject meta;

    public    final String appKey;

    /**
     * The byte argument is ignored. A null properties becomes an empty JSONObject, so the
     * properties check in toString always passes.
     */
    public JsonPayload(JsonPayloadBuilder builder, byte unused) {
        this.appKey = builder.appKey;
        this.sessionId = builder.sessionId;
        this.channel = builder.channel;
        this.appSecret = builder.appSecret;
        this.extras = builder.extras;
        this.meta = builder.meta;
        this.url = builder.url;
        this.properties = builder.properties == null ? new JSONObject() : builder.properties;
    }

    @Override
    public final String toString() {
        JSONObject metaData = new JSONObject();
        // appSecret and url are put without null checks. JSONObject.put with a null value removes
        // the key instead of failing.
        try {
            if (sessionId != null) {
                metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sessionId.value);
            }
            if (channel != null) {
                metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel.value);
            }
            metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appSecret);
            if (extras != null) {
                metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extras.value);
            }
            if (properties != null) {
                metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
            }
            if (meta != null) {
                metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), meta);
            }
            metaData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return metaData.toString();
    }


    public static final class JsonPayloadBuilder {
        public final String appKey;
        public SessionId sessionId;
        public Channel2 channel;
        public String appSecret;
        public ValueHolder5 extras;
        public JSONObject properties;
        public JSONObject meta;
        public String url;

        public JsonPayloadBuilder(@NonNull String appKey) {
            this.appKey = appKey;
        }

        public static JsonPayloadBuilder forSession() {
            return new JsonPayloadBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        public static JsonPayloadBuilder create() {
            return new JsonPayloadBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }


        /**
         * With sceneCallbacks on, an empty key, secret or url throws IllegalArgumentException, as
         * does a url failing RegexUtils.isURL while sceneListeners is on. With sceneCallbacks off,
         * the same cases return null, so callers must handle null. For example, appSecret "" with
         * sceneCallbacks off gives null.
         */
        public final JsonPayload build() {
            if (SdkConfig2.instance().sceneCallbacks) {
                if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(url)) {
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                if (SdkConfig2.instance().sceneListeners && !RegexUtils.isURL(url)) {
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            } else if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(url)
                    || (SdkConfig2.instance().sceneListeners && !RegexUtils.isURL(url))) {
                return null;
            }

            // The config's pendingKeys, when non-null, override any meta set on the builder.
            if (SdkConfig2.instance().pendingKeys != null) {
                meta = SdkConfig2.instance().pendingKeys;
            }

            return new JsonPayload(this, (byte) 0);
        }


    }


}
