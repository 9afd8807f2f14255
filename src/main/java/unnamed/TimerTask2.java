/*
 * Reads startTime and recording from a SpeechRecorder and writes its elapsedTime, then puts the
 * formatted duration into the listener's result JSON and forwards that result with the listener's
 * message id through CustomWebInterface.postSpeechToTextMsg.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import org.json.JSONException;

/**
 * While the recorder is recording, updates its elapsed time, reports it to the
 * listener and schedules itself again one second later.
 */
public class TimerTask2 implements Runnable {
    public final SpeechRecorder target;

    public TimerTask2(SpeechRecorder recorder) {
        this.target = recorder;
    }

    @Override
    public void run() {
        // Once recording is false the task does not repost itself, which ends the loop.
        if (target.recording) {
            target.elapsedTime = System.currentTimeMillis() - target.startTime;
            if (target.listener != null) {
                SpeechRecorder.ResultListener listener=target.listener;
                long duration=target.elapsedTime;
                        try {
                            // A JSONException is caught and printed, so the repost below still
                            // happens.
                            listener.getResult().put(StringDecoder2.decode(new byte[]{},new byte[]{}), SpeechRecorder.formatDuration(duration));
                            CustomWebInterface.postSpeechToTextMsg(StringDecoder2.decode(new byte[]{},new byte[]{}),listener.getMsgId(), listener.getResult());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
            }

            // Elapsed time is recomputed from startTime on each tick, so delays in posting do not
            // accumulate into the reported duration.
            target. handler.postDelayed(this, 1000);
        }
    }
}
