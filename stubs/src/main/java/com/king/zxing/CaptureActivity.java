package com.king.zxing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import unnamed.CameraFocusState;
import unnamed.Result2;
import unnamed.TorchClickListener;

/**
 * Stand-in for ZXingLite 2.x (com.king.zxing.CaptureActivity): a scan screen that shows the subclass's layout,
 * wires its flashlight button and lets a {@link CameraFocusState} deliver decoded frames to
 * {@link #onResultCallback}. No camera is opened here: the camera is a device, the preview a plain view.
 */
public abstract class CaptureActivity extends AppCompatActivity implements CameraFocusState.OnScanResultCallback {

    /** The preview view (a plain view). */
    public PreviewView sceneCallbacks;
    public ImageView ivFlashlight;
    /** The scan controller made by {@link #initListener()}. */
    public CameraFocusState pendingTasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        sceneCallbacks = findViewById(getPreviewViewId());
        if (sceneCallbacks == null) {
            sceneCallbacks = new PreviewView(this);
        }
        int flashlightId = getFlashlightId();
        if (flashlightId != View.NO_ID) {
            ivFlashlight = findViewById(flashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(new TorchClickListener(this));
            }
        }
        initListener();
    }

    public void initListener() {
        pendingTasks = new CameraFocusState(this, sceneCallbacks);
        pendingTasks.resultCallback = this;
    }

    /** Toggles the torch and the button's selected state. */
    public void onFlashlightClick() {
        if (ivFlashlight == null) {
            return;
        }
        boolean on = !ivFlashlight.isSelected();
        if (pendingTasks != null) {
            pendingTasks.enableTorch(on);
        }
        ivFlashlight.setSelected(on);
    }

    @Override
    public boolean onResultCallback(Result2 result) {
        return false;
    }

    public int getLayoutId() {
        return View.NO_ID;
    }

    public int getPreviewViewId() {
        return getResources().getIdentifier("previewView", "id", getPackageName());
    }

    public int getFlashlightId() {
        return View.NO_ID;
    }

    @Override
    protected void onDestroy() {
        if (pendingTasks != null) {
            pendingTasks.release();
        }
        super.onDestroy();
    }
}
