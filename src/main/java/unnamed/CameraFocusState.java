package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.view.ScaleGestureDetector;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;

/**
 * The scan screen's camera controller: holds the preview, the tap state and the torch, analyzes each frame
 * with {@link FrameAnalyzer} (decoder in {@link #config}), posts results to {@link #resultLiveData} and hands
 * each one to {@link #resultCallback}; a result the callback does not consume closes the screen.
 */
public class CameraFocusState {
    public final AppCompatActivity activity;
    public final PreviewView previewView;
    /** The opened camera; none while the device is not attached. */
    public Camera camera;
    public Object config = new YuvConverter();
    /** 1 = frames arrive rotated (portrait): turned before decoding. */
    public int mode;
    public volatile boolean enabled = true;
    public volatile boolean processing;
    public boolean touching;
    public float downX;
    public float downY;
    public long downTime;
    public boolean torchOn;
    public final MutableLiveData<Result2> resultLiveData = new MutableLiveData<>();
    public OnScanResultCallback resultCallback;
    public final BeepManager beepManager;

    public CameraFocusState(AppCompatActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
        this.beepManager = new BeepManager(activity);
        resultLiveData.observe(activity, this::onResult);
        previewView.setOnTouchListener(new TapToFocusListener(this,
                new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener())));
    }

    /** One camera frame. */
    public void onFrame(ImageProxy frame) {
        new FrameAnalyzer(this).analyze(frame);
    }

    void onResult(Result2 result) {
        if (result == null || !enabled) {
            return;
        }
        processing = true;
        beepManager.onResult();
        if (resultCallback != null && resultCallback.onResultCallback(result)) {
            processing = false;
            return;
        }
        activity.finish();
    }

    public void enableTorch(boolean on) {
        torchOn = on;
        if (camera != null) {
            camera.getCameraControl().enableTorch(on);
            return;
        }
        try {
            CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            if (ids.length > 0) {
                manager.setTorchMode(ids[0], on);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        enabled = false;
        if (torchOn) {
            enableTorch(false);
        }
        if (beepManager.toneGenerator != null) {
            beepManager.toneGenerator.release();
            beepManager.toneGenerator = null;
        }
    }

    public interface OnScanResultCallback {
        /** True when the result is consumed and scanning goes on. */
        boolean onResultCallback(Result2 result);
    }

    /** Beep and/or vibration when a code is read. */
    public static class BeepManager {
        private final Context context;
        public boolean playBeep;
        public boolean vibrate;
        private ToneGenerator toneGenerator;

        public BeepManager(Context context) {
            this.context = context;
        }

        void onResult() {
            if (playBeep) {
                try {
                    if (toneGenerator == null) {
                        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                    }
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            if (vibrate) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
            }
        }
    }
}
