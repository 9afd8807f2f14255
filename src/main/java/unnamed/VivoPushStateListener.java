package unnamed;

import android.content.Context;

import com.vivo.push.IPushActionListener;

/** vivo push switch callback (state 0: push is on); the reg id itself reaches {@code VivoPushReceiver}. */
public class VivoPushStateListener implements IPushActionListener {
    public final Context context;

    public VivoPushStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onStateChanged(int state) {
    }
}
