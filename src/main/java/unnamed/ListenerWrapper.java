package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

/**
 * The position-config reply (AdConfigProto.AdConfigResp) arrived: hands the listener the PositionConfigBean it holds
 * (the reply's field names are the bean's JSON names).
 */
public final class ListenerWrapper implements Response.Listener {
    public final Response.Listener listener;

    public ListenerWrapper(Response.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        PositionConfigBean bean = toJson((Message) response).toJavaObject(PositionConfigBean.class);
        if (listener != null) {
            listener.onResponse(bean);
        }
    }

    /** The fields the message holds, by name; nested and repeated messages as objects and arrays. */
    public static JSONObject toJson(Message message) {
        JSONObject json = new JSONObject();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : message.getAllFields().entrySet()) {
            Object value = e.getValue();
            if (e.getKey().isRepeated()) {
                JSONArray array = new JSONArray();
                for (Object item : (List<?>) value) {
                    array.add(item instanceof Message ? toJson((Message) item) : item);
                }
                value = array;
            } else if (value instanceof Message) {
                value = toJson((Message) value);
            }
            json.put(e.getKey().getName(), value);
        }
        return json;
    }
}
