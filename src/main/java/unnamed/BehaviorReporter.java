/*
 * Handles the outcome of uploading one action. On success it logs whether the response code was
 * zero. On failure it builds an error report from the throwable's stack trace, the action data and
 * the extra info, then encodes and signs it with PayloadCodec. It wraps the result with
 * ActionManager's trans info id and sends it as a new HTTP request on ActionThreadPool. Both
 * fields are set once in the constructor and read by both callbacks.
 */
package unnamed;

import codec.PayloadCodec;

import android.text.TextUtils;

import com.baidu.mobads.action.ActionManager;

import org.json.JSONObject;

public class BehaviorReporter implements HttpCallback {

    /**
     * The uploaded action: onSuccess reads its action_type and onError embeds it in the error
     * report.
     */
    public final JSONObject actionData;

    /**
     * Extra context that onError attaches under the "info" key of the report.
     */
    public final JSONObject extraInfo;

    @Override
    public void onError(Throwable throwable) {
        TextUtils.isEmpty(TimingLogger.format("上报行为数据时发生错误：").append(throwable.getMessage()).toString());
        JSONObject extraInfo = this.extraInfo;
        JSONObject actionData = this.actionData;
        try {
            String str = "";
            JSONObject info = new JSONObject();
            info.put(str, 1001);
            // Frames are joined one per line, each followed by a newline; a null array gives an
            // empty text.
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            String stackText;
            if (stackTrace == null) {
                stackText = str;
            } else {
                StringBuilder builder = new StringBuilder();
                for (StackTraceElement element : stackTrace) {
                    builder.append(element.toString());
                    builder.append("\n");
                }
                stackText = builder.toString();
            }
            info.put(str, stackText);
            info.put(str, actionData);
            JSONObject json = new JSONObject();
            json.putOpt("info", extraInfo);
            json.putOpt(str, info);
            Logger.info("Action：\n" + actionData.toString());
            // The encoded string is signed, so the signature covers exactly what is sent in the
            // data field.
            String data = PayloadCodec.encode(json);
            String sign = PayloadCodec.sign(data);
            // A fresh envelope replaces the report object, which now travels only in encoded form
            // under "data".
            json = new JSONObject();
            json.putOpt(str, "1.0");
            json.putOpt(str, ActionManager.getInstance().getTransInfoId());
            json.putOpt("data", data);
            json.putOpt("sign", sign);
            RequestSpec.Builder builder = new RequestSpec.Builder();
            builder.url = "";
            builder.setBody(json.toString().getBytes());
            RequestSpec requestSpec = new RequestSpec(builder);
            HttpRequestTask httpRequestTask = new HttpRequestTask(new HttpRequestHolder(requestSpec), new LogErrorCallback());

            // The request runs on the shared pool, so onError returns without waiting; its result
            // goes to LogErrorCallback, not back to this reporter.
            ActionThreadPool.THREAD_POOL.execute(httpRequestTask);
        } catch (Exception ex) {
            Logger.error("LogService proceed error log request data encounter error" + ex);
        }
    }

    @Override
    public void onSuccess(HttpResponse response) {
        String actionType = this.actionData.optString("action_type");
        // A code of zero counts as success; any other code is logged with the response message.
        if (response.code == 0) {
            Logger.info(actionType + " 行为上报成功");
        } else {
            TextUtils.isEmpty(TimingLogger.concat(actionType, " 行为上报失败：").append(response.message).toString());
        }
    }

    public BehaviorReporter(JSONObject actionData, JSONObject extraInfo) {
        this.actionData = actionData;
        this.extraInfo = extraInfo;
    }
}
