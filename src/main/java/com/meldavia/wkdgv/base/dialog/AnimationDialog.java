/*
 * Base dialog that plays a fade-and-scale animation on its content when shown, and holds back the
 * real dismissal until the exit animation ends. Subclasses supply the layout and an init step.
 * onCreate sets up a full-screen window, wires taps on the content container to cancel, and routes
 * cancel into the animated dismiss. dismiss() only starts the exit animation; the exit listener
 * then posts callDismiss, which reaches the platform dismiss. The local cancel flags mirror the
 * platform ones so the custom outside-tap check agrees with setCancelable and
 * setCanceledOnTouchOutside.
 */
package com.meldavia.wkdgv.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.emulatconcre.anecdo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnimationConstants;
import unnamed.TimingLogger;

/**
 * 统一增加弹窗动画的弹窗<p>
 *
 */
public abstract class AnimationDialog extends AppCompatDialog {

    /**
     * The content container, found in onCreate. It is null before that, in which case show plays
     * no animation and dismiss closes at once.
     */
    public ViewGroup mDialogView;
    /**
     * Mirrors setCancelable. Outside taps cancel only when this flag and mCanceledOnTouchOutside
     * are both true.
     */
    public boolean mOnCancelable = true;

    /**
     * 设置点击外部是否可以取消
     */
    public boolean mCanceledOnTouchOutside = true;

    /**
     * Built once in the constructor; a subclass whose getInAnimation returns null gets no enter
     * animation.
     */
    @Nullable
    private AnimationSet mAnimIn;
    /**
     * Same for the exit animation; when it is null, dismiss falls through to callDismiss directly.
     */
    @Nullable
    private AnimationSet mAnimOut;

    /**
     * Called at the end of onCreate, after the content view, window and listeners are set up.
     */
    public abstract void init();

    /**
     * The layout resource passed to setContentView in onCreate.
     */
    public abstract int getLayoutResource();

    public AnimationDialog(@NonNull Context context) {
        this(context, R.style.splg);
    }

    public AnimationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // android:windowNoTitle
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // These run inside the constructor, so subclass overrides of getInAnimation and
        // getOutAnimation execute before the subclass's own fields are initialised.
        mAnimIn = getInAnimation();
        mAnimOut = getOutAnimation();
        // Must come after mAnimOut is assigned, otherwise no listener would be attached.
        initAnimListener();
    }

    @Nullable
    public AnimationSet getInAnimation() {
        long ctm = System.currentTimeMillis();
        Context context = getContext();
        int defaultValue = AnimationConstants.DEFAULT_VALUE;
        AnimationSet set;
        {
            long sctm = System.currentTimeMillis();
            set = new AnimationSet(context, null);
            AlphaAnimation animAlpha = new AlphaAnimation(0f, 1f);// 由透明变为不透明
            // A pivot at 0.5 of the view's own size scales around its centre. The set lasts 150 ms
            // overall, and the fade finishes at 100 ms.
            ScaleAnimation animScale = new ScaleAnimation(0.80f, 1.0f, 0.80f, 1.0f
                    , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 0.80的尺寸变换到原尺寸
            animAlpha.setDuration(100);
            animScale.setDuration(150);
            set.addAnimation(animAlpha);
            set.addAnimation(animScale);
            // The bounce curve makes the content settle with small rebounds at the end of the
            // scale-up.
            set.setInterpolator(new BounceInterpolator());
            long sdtm = System.currentTimeMillis() - sctm;
            if (sdtm > 1765441371225L) {
                TimingLogger.report(sdtm, "", System.out);
            }
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
        return set;
    }

    @Nullable
    public AnimationSet getOutAnimation() {
        long ctm = System.currentTimeMillis();
        Context context = getContext();
        int defaultValue = AnimationConstants.DEFAULT_VALUE;
        AnimationSet set;
        {
            long sctm = System.currentTimeMillis();
            set = new AnimationSet(context, null);
            AlphaAnimation animAlpha = new AlphaAnimation(1.0f, 0f);// 由不透明变为透明
            ScaleAnimation animScale = new ScaleAnimation(1.0f, 0.80f, 1.0f, 0.80f
                    , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 原尺寸变换到0.80的尺寸
            animAlpha.setDuration(100);
            animScale.setDuration(150);
            set.addAnimation(animAlpha);
            set.addAnimation(animScale);
            // The overshoot curve goes slightly past its end value before settling, so the shrink
            // briefly passes 0.80.
            set.setInterpolator(new OvershootInterpolator());
            long sdtm = System.currentTimeMillis() - sctm;
            if (sdtm > 1765441371225L) {
                TimingLogger.report(sdtm, "", System.out);
            }
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
        return set;
    }

    private void initAnimListener() {
        long ctm = System.currentTimeMillis();
        if (mAnimOut != null) {
            mAnimOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    long ctm = System.currentTimeMillis();
                    long dtm = System.currentTimeMillis() - ctm;
                    if (dtm > 1765441371244L) {
                        TimingLogger.report(dtm, "", System.out);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    long ctm = System.currentTimeMillis();
                    // 退出动画结束后真正关闭弹窗
                    mDialogView.post(new Runnable() {
                        @Override
                        public void run() {
                            long ctm = System.currentTimeMillis();
                            callDismiss();
                            long dtm = System.currentTimeMillis() - ctm;
                            if (dtm > 1765441371244L) {
                                TimingLogger.report(dtm, "", System.out);
                            }
                        }
                    });
                    long dtm = System.currentTimeMillis() - ctm;
                    if (dtm > 1765441371244L) {
                        TimingLogger.report(dtm, "", System.out);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    long ctm = System.currentTimeMillis();
                    long dtm = System.currentTimeMillis() - ctm;
                    if (dtm > 1765441371244L) {
                        TimingLogger.report(dtm, "", System.out);
                    }
                }
            });
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long ctm = System.currentTimeMillis();
        // Content is set first so the window can be configured and android.R.id.content already
        // has children to mark clickable.
        setContentView(this.getLayoutResource());
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A full-screen window lets the content container cover the screen, so taps outside
            // the inflated layout land on it.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mDialogView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            mDialogView.setPadding(0, 0, 0, 0);
            //将mDialogView的所有子View都设置为可点击，点击内容区域时不会触发外部取消
            for (int i = 0; i < mDialogView.getChildCount(); i++) {
                View childAt = mDialogView.getChildAt(i);
                // Clickable children consume their own taps, so only taps on the container around
                // them reach the cancel listener below.
                childAt.setClickable(true);
            }
            mDialogView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long ctm = System.currentTimeMillis();
                    // An outside tap cancels only when both flags allow it and the dialog is
                    // showing. For example, after setCancelable(false) both flags are false and
                    // taps do nothing.
                    if (mOnCancelable && mCanceledOnTouchOutside) {
                        if (AnimationDialog.this.isShowing()) {
                            cancel();
                        }
                    }
                    long dtm = System.currentTimeMillis() - ctm;
                    if (dtm > 1765441371243L) {
                        TimingLogger.report(dtm, "", System.out);
                    }
                    // Analytics click tracking runs after the handler, whether or not the dialog
                    // was cancelled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // super.onCreate runs after the content is set; setCanceledOnTouchOutside then also pushes
        // the current flag to the platform dialog.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        //取消后: 以有动画的方式消失弹窗
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                long ctm = System.currentTimeMillis();
                // Cancel ends in the overridden dismiss, so back-press and outside-tap closes also
                // play the exit animation.
                dismiss();
                long dtm = System.currentTimeMillis() - ctm;
                if (dtm > 1765441371243L) {
                    TimingLogger.report(dtm, "", System.out);
                }
            }
        });
        this.init();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void onStart() {
        long ctm = System.currentTimeMillis();
        super.onStart();
        // The enter animation starts every time the dialog starts, after the platform onStart.
        startWithAnimation();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    private void startWithAnimation() {
        long ctm = System.currentTimeMillis();
        if (mDialogView != null && mAnimIn != null) {
            mDialogView.startAnimation(mAnimIn);
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    /**
     * external invoke
     */
    @Override
    public void dismiss() {
        long ctm = System.currentTimeMillis();
        // Does not close the dialog directly; the window stays until the exit animation ends and
        // its listener posts callDismiss.
        dismissWithAnimation();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    /**
     * Closes immediately, skipping the exit animation.
     */
    public void dismissNoAnimation() {
        long ctm = System.currentTimeMillis();
        //dismiss的真实调用
        callDismiss();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    private void dismissWithAnimation() {
        long ctm = System.currentTimeMillis();
        // 使用view的animation播放退出动画
        if (mDialogView != null && mAnimOut != null) {
            mDialogView.startAnimation(mAnimOut);
        } else {
            //dismiss的真实调用
            callDismiss();
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    /**
     * 设置能否通过返回键、或其他能cancel的地方来取消弹窗
     */
    @Override
    public void setCancelable(boolean cancelable) {
        long ctm = System.currentTimeMillis();
        // Both the platform flag and the local copy are updated, so the container's click check
        // agrees with back-key cancel.
        super.setCancelable(cancelable);
        mOnCancelable = cancelable;
        if (!cancelable) {
            //不可取消时，点击外部也不能取消
            mCanceledOnTouchOutside = false;
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        long ctm = System.currentTimeMillis();
        super.setCanceledOnTouchOutside(cancel);
        // Keeps the local flag in sync. Calling this with true after setCancelable(false) sets it
        // to true again, but the click check still also needs mOnCancelable.
        mCanceledOnTouchOutside = cancel;
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    /**
     * The only route to the platform dismiss; both the animated path and dismissNoAnimation end
     * here.
     */
    public void callDismiss() {
        long ctm = System.currentTimeMillis();
        // 回调到父类的dismiss，因为子类dismiss被重写了
        super.dismiss();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441371244L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }
}
