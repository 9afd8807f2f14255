package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the video engine's player core: wraps one PlayerBase and keeps the options it is given; the listener
 * types are the engine's handles (VideoEngine.*Handle).
 */
public class PlayerCore {
    public PlayerBase player;
    public final Map<Integer, Object> options = new HashMap<>();

    public PlayerCore(PlayerBase player) {
        this.player = player;
    }

    /** Type 0 is the platform's MediaPlayer. */
    public boolean isOSPlayer() {
        return player != null && player.getType() == 0;
    }

    public int getVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    public int getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void setTarget(Object target) {
        options.put(-1, target);
    }

    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    public void setStringOption(int key, String value) {
        options.put(key, value);
    }

    public int getIntOption(int key, int defaultValue) {
        Object value = options.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLongOption(int key, long defaultValue) {
        Object value = options.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public String getStringOption(int key) {
        Object value = options.get(key);
        return value instanceof String ? (String) value : null;
    }

    public interface BufferingUpdateListener {}

    public interface CompletionListener {}

    public interface ErrorListener {}

    public interface InfoListener {}

    public interface PreparedListener {}

    public interface SeekCompleteListener {}

    public interface VideoSizeChangedListener {}

    public interface TimedTextListener {}
}
