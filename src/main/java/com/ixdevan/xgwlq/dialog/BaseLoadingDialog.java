/*
 * A loading dialog that shows a Lottie animation and optional text. It spans the full screen width
 * and sits 70 pixels from the top. Its views are bound and the window is sized in onCreate, which
 * the first show triggers. show starts the animation and dismiss cancels it. setText ignores null
 * or empty input.
 */
package com.ixdevan.xgwlq.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.emulatconcre.anecdo.R;

public class BaseLoadingDialog extends AlertDialog {

    /**
     * This is null until onCreate binds it during the first show; the null checks in show and
     * dismiss allow for that.
     */
    private LottieAnimationView lottieAnim;
    /**
     * This is also bound in onCreate, so setText with non-empty text needs the dialog to have been
     * shown once.
     */
    private TextView tvText;

    public BaseLoadingDialog(Context context) {
        super(context, R.style.sp7e);
    }

    private void init() {
        // The content view must be set before the findViewById calls that follow.
        setContentView(R.layout.qvvd);
        lottieAnim = findViewById(R.id.lottie_anim);
        tvText = findViewById(R.id.tvText);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The width is the full screen width in raw pixels.
        attributes.width = displayMetrics.widthPixels;
        // 顶部偏移的像素值
        int topOffset = (int) 70.5F;
        // The cast truncates 70.5 to 70 raw pixels, not dp. On a 1080x2400 screen this gives a
        // 1080x2330 window with y set to 70.
        attributes.height = displayMetrics.heightPixels - topOffset;
        attributes.y = topOffset;
        // The changed parameters take effect on the window only once they are set back here.
        window.setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super so the window and its decor are already set up.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        // super.show comes first because the first show runs onCreate, which binds lottieAnim.
        // Otherwise the first animation would be skipped.
        super.show();
        if (lottieAnim != null) {
            lottieAnim.playAnimation();
        }
    }

    @Override
    public void dismiss() {
        // The animation is cancelled before the dialog goes away, so it does not keep running.
        if (lottieAnim != null) {
            lottieAnim.cancelAnimation();
        }
        super.dismiss();
    }

    public void setText(String text) {
        // Null or empty text is ignored and any earlier text stays.
        if (!TextUtils.isEmpty(text)) {
            tvText.setText(text);
        }
    }

}
