package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

/** The init listener of TtsSpeaker's TextToSpeech engine: notes when the engine could not start. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static final TtsInitListener instance = new TtsInitListener();

    private TtsInitListener() {
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.w("TtsSpeaker", "TextToSpeech init failed: " + status);
        }
    }
}
