/*
 * Runnable that reports one event. run builds a JSONObject from the code and text captured at
 * construction, using decoded keys, and hands it to EventReporter6.track under a decoded event
 * name. A JSONException from put skips the track call entirely.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报任务：
 * - 将事件编码和事件详情打包为JSON
 * - 通过EventReporter6的track方法发送
 */
public final class ReportTask5 implements Runnable {
    public final int eventCode; // 事件编码
    public final String eventData; // 事件详情

    /**
     * 构造函数：初始化任务参数
     * @param code 事件编码
     * @param data 事件详情
     */
    public ReportTask5(int code, String data) {
        this.eventCode = code;
        this.eventData = data;
    }

    /**
     * 任务执行：打包数据并上报
     */
    @Override
    public final void run() {
        int code = this.eventCode;
        String data = this.eventData;
        long startTime = System.currentTimeMillis();

        // 1. 构建事件JSON对象
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            // On Android a null data value makes put remove the key rather than throw, so the
            // event is sent without it.
            eventJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);

            // 2. 调用事件上报器发送JSON数据
            EventReporter6.track(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventJson);
        } catch (JSONException e) {
            // 构建失败时忽略，不再上报
        }

        // Timing covers building and reporting, including the skipped case.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377750L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
