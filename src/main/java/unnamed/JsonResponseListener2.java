/*
 * Turns a Volley JSON object response into a ResponseBean with fastjson and hands it to the
 * JsonApiCaller. The target type is either the caller's list type or its single type for the given
 * IResponse. When a flag field in the response is true, a string field is resolved through the
 * network service's PathProvider. The resolved text is then written back into the response as a
 * JSONArray or a JSONObject, chosen by its prefix and suffix. Otherwise the choice follows whether
 * an existing field already holds a JSONArray. Parse failures from either JSON library reach the
 * caller as a Volley ParseError.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velvitra.pemgn.network.core.ResponseBean;
import com.velvitra.pemgn.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResponseListener2 implements Response.Listener {
  @Override
  public final void onResponse(Object obj) {
    final JsonApiCaller handler = this.handler;
    final IResponse responseData = this.responseData;

    // The cast assumes the response is a JSONObject; any other type throws ClassCastException
    // outside the try, so no error is delivered.
    final JSONObject response = (JSONObject) obj;

    // A null handler throws NullPointerException here, before the try, so neither deliverSuccess
    // nor deliverError is called.
    Objects.requireNonNull(handler);
    try {
      // Both checks are needed: has guards the read, and getBoolean throws org.json's
      // JSONException for a non-boolean value, which the second catch turns into a ParseError.
      if (response.has(StringDecoder2.decode(new byte[]{35, 83, 86, -109, 42, -47, 2, -93, -7, -20, 4, 111, -85, 73, -102, 37}, new byte[]{}))
              && response.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {

        boolean isValid = false;

        if (response.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
          String singeUrl = response.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          PathProvider localCache = ProviderRouter.getInstance().getNetworkService();
          Objects.requireNonNull(localCache);

          // A null result leaves the response unchanged and keeps isValid false, so the single
          // type is used.
          String result = localCache.resolve(singeUrl);
          // Decide whether the resolved value is parsed as an array or an object
          if (result != null
                  && result.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                  && result.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            isValid = true;
          }

          if (result != null) {
            // Putting the parsed structure in place of the text lets fastjson read nested JSON
            // instead of a string; malformed text throws org.json's JSONException here.
            response.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isValid ? new JSONArray(result) : new JSONObject(result));
          }
        }

        ParameterizedType listType = isValid ? handler.getListType(responseData) : handler.getType(responseData);
        // fastjson parses text, so the org.json object is serialized first; the ParameterizedType
        // carries the element type for the generic bean.
        ResponseBean _resp = JSON.parseObject(response.toString(), listType);
        handler.deliverSuccess(responseData, _resp);
      } else {
        boolean mIsRespArr = false;
        if (response.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
          Object o = response.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));

          // Only an array value selects the list type; objects, strings or a missing field fall
          // back to the single type.
          if (o != null && o instanceof JSONArray) {
            mIsRespArr = true;
          }
        }

        ParameterizedType listType = mIsRespArr ? handler.getListType(responseData) : handler.getType(responseData);

        ResponseBean _resp = JSON.parseObject(response.toString(), listType);

        handler.deliverSuccess(responseData, _resp);
      }
    } catch (JSONException e) {
      // fastjson's JSONException is unchecked and signals that the text could not be bound to the
      // target type.
      e.printStackTrace();
      ParseError mParseError = new ParseError();
      handler.deliverError(responseData, mParseError);
    } catch (org.json.JSONException e) {
      // The checked org.json exception comes from the has, get, put and constructor calls on the
      // response.
      e.printStackTrace();
      handler.deliverError(responseData, new ParseError());
    }
  }

  public final JsonApiCaller handler;
  public final IResponse responseData;

  public JsonResponseListener2(JsonApiCaller handler, IResponse responseData) {
    this.handler = handler;
    this.responseData = responseData;
  }
}
