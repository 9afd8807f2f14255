/*
 * Holds the settings of one signed request (JSON params or a JSON array, URL, method, Volley
 * listeners, retry policy, context), filled through the nested fluent Builder whose subclasses
 * create the concrete type in build2. buildArrayBody wraps the payload under a single key.
 * buildSignedJson builds the signed device JSON. It starts from DeviceInfoUtil's device data, adds
 * a Transform signature and, when configured, an HMAC signature with an app id, and returns the
 * result as a string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.liu.guang.framework.translate.Transform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignedRequest<T extends SignedRequest<T, U>, U> {
    public JSONObject params;
    @NonNull
    public String url;
    public int method;
    public Response.Listener<U> successListener;
    public Response.ErrorListener errorListener;
    public DefaultRetryPolicy retryPolicy;
    public Context context;
    public JSONArray paramArray;

    /**
     * Copies every builder field except queue, which stays on the builder.
     */
    public SignedRequest(Builder<T, U> builder) {
        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.method = builder.method;
    }

    public abstract static class Builder<T extends SignedRequest<T, U>, U> {
        public JSONObject params;
        public JSONArray paramArray;
        public String url;
        /**
         * Requests default to method 1 unless setMethod is called.
         */
        public int method = 1;
        public Response.Listener<U> successListener;
        public Response.ErrorListener errorListener;
        public DefaultRetryPolicy retryPolicy;
        public Context context;
        public RequestQueue queue;

        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public Builder<T, U> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder<T, U> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T, U> setSuccessListener(Response.Listener<U> successListener) {
            this.successListener = successListener;
            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<T, U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * Each concrete builder creates its own request type here, usually by passing itself to
         * the SignedRequest constructor.
         */
        public abstract T build2();
    }

    public JSONObject buildArrayBody() {
        JSONObject body;
        // A non-empty paramArray takes priority over params; an empty or null array falls through
        // to the params branch.
        if (this.paramArray != null && this.paramArray.length() > 0) {
            body = new JSONObject();
            try {
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.paramArray);
            } catch (Exception e) {
                // keep the empty body
            }
        } else {
            body = new JSONObject();
            try {
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.params);
            } catch (Exception e) {
                // If wrapping fails, the bare params object (possibly null) is returned in place
                // of the wrapper.
                body = this.params;
            }
        }
        return body;
    }

    public String buildSignedJson(boolean anonymous) throws JSONException {
        // Every signature below is computed from fields of this device-info object, so it must
        // already hold the device id, signatureD and timestamp values read here.
        JSONObject jsonObject = DeviceInfoUtil.getDeviceInfo(context);
        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getId());
        String signature;
        if (anonymous) {
            try {
                String deviceId = jsonObject.optString("deviceId");
                // The signing device id is deviceId itself, or, only when deviceId is empty and
                // signatureD exists, the decrypted signatureD. For example, a deviceId of "abc" is
                // used as is.
                String signDeviceId = TextUtils.isEmpty(deviceId) && jsonObject.has("signatureD")
                        ? StringCipher.decrypt(jsonObject.optString("signatureD")) : deviceId;
                signature = Transform.doOpenSign(jsonObject.optString(""), signDeviceId, jsonObject.optLong("timestamp"));
            } catch (Exception e) {
                // Any failure while decrypting or signing leaves an empty signature rather than
                // failing the whole call.
                signature = "";
            }
        } else {
            try {
                String deviceId = jsonObject.optString("deviceId");
                String signDeviceId = TextUtils.isEmpty(deviceId) && jsonObject.has("signatureD")
                        ? StringCipher.decrypt(jsonObject.optString("signatureD")) : deviceId;
                signature = Transform.doSign(jsonObject.optString(""), signDeviceId, jsonObject.optLong("timestamp"));
            } catch (Exception e) {
                signature = "";
            }
        }
        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), signature);
        // The decrypted app id is cached in the static HmacSigner.cachedValue and shared by all
        // instances. An empty app id leaves the cache null, so each later call reads and tries
        // again.
        if (HmacSigner.cachedValue == null) {
            synchronized (HmacSigner.class) {
                String encodedAppId = ServiceLocator.get(SignConfigProvider.class).getAppId();
                try {
                    HmacSigner.cachedValue = !TextUtils.isEmpty(encodedAppId)
                            ? StringCipher.decrypt(encodedAppId) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String appId = HmacSigner.cachedValue;
        String secret = ServiceLocator.get(SignConfigProvider.class).getSecret();
        String signature2;
        // Without a configured secret no HMAC is computed, and the app id and HMAC fields are left
        // out further down.
        if (TextUtils.isEmpty(secret)) {
            signature2 = null;
        } else {
            String deviceId = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // This repeats the device id fallback from above: the key is read again and its value
            // decrypted, and if decryption fails the still-encrypted value is used.
            if (TextUtils.isEmpty(deviceId) && jsonObject.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                deviceId = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    deviceId = StringCipher.decrypt(deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The HMAC input is built by concatenating decoded literals with a field of the JSON,
            // the device id and a long field, in that fixed order. Changing the order would change
            // the signature.
            StringBuilder signSource = new StringBuilder();
            signSource.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            signSource.append(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            TimingLogger.appendDecodedAndString(new byte[]{}, new byte[]{}, signSource, deviceId);
            String source = signSource.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}))).toString();
            try {
                signature2 = HmacSigner.hmacHex(secret, source);
            } catch (Exception e) {
                e.printStackTrace();
                signature2 = null;
            }
        }
        // The app id and the HMAC are added together and only when both are non-empty, so a
        // request never carries one without the other.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(signature2)) {
            try {
                jsonObject.put(HmacSigner.HEADER_NAME, appId);
                jsonObject.put(HmacSigner.PARAM_NAME, signature2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
