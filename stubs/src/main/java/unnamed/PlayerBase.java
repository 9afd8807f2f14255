package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.ttm.player.IMediaDataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/** Stand-in for the video engine's player interface, which a custom player implements. */
public abstract class PlayerBase {
    public abstract int getType();
    public abstract int getCurrentPosition();
    public abstract int getDuration();
    public abstract int getVideoWidth();
    public abstract int getVideoHeight();
    public abstract void prepareAsync();
    public abstract void reset();
    public abstract void release();
    public abstract void seekTo(int position);
    public abstract void setDataSource(FileDescriptor descriptor, long offset, long length) throws IOException;
    public abstract void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException;
    public abstract void setMediaDataSource(IMediaDataSource source) throws IOException;
    public abstract void setDisplay(SurfaceHolder holder);
    public abstract void setScreenOnWhilePlaying(boolean screenOn);
    public abstract void setSurface(Surface surface);
    public abstract void setVolume(float leftVolume, float rightVolume);
    public abstract void start();
    public abstract void stop();
    public abstract void pause();
    public abstract void setLooping(boolean looping);
    public abstract void setSpeed(FloatSetting setting);
    public abstract void onSizeChanged(int width, int height);
    public abstract void setOnBufferingUpdateListener(PlayerCore.BufferingUpdateListener listener);
    public abstract void setOnCompletionListener(PlayerCore.CompletionListener listener);
    public abstract void setOnErrorListener(PlayerCore.ErrorListener listener);
    public abstract void setOnInfoListener(PlayerCore.InfoListener listener);
    public abstract void setOnPreparedListener(PlayerCore.PreparedListener listener);
    public abstract void setOnSeekCompleteListener(PlayerCore.SeekCompleteListener listener);
    public abstract void setOnTimedTextListener(PlayerCore.TimedTextListener listener);
    public abstract void setOnVideoSizeChangedListener(PlayerCore.VideoSizeChangedListener listener);
}
