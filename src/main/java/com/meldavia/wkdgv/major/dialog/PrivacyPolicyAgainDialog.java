/*
 * Non-cancelable privacy-policy dialog whose buttons route to caller-supplied confirm and cancel
 * callbacks. A caller constructs it with a type and then calls showWithCallbacks. The button
 * listeners read the callback fields at click time, and each reports a click code to
 * DisplayUtil2.trackDialogClick. init builds the description with two clickable policy spans that
 * hold a reference to this dialog. The type decides what refusing does: only type 2 with a
 * non-empty preview config shows a preview button, and only there can refusal leave the app
 * running.
 */
package com.meldavia.wkdgv.major.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.dialog.AnimationDialog;

import unnamed.TimingLogger;
import unnamed.AppInitializer;
import unnamed.PolicyLinkSpanTwo;
import unnamed.PolicyLinkSpanOne;
import unnamed.ActivityTracker3;
import unnamed.StringDecoder2;
import unnamed.DisplayUtil2;
import unnamed.PrivacyPolicyManager;

public class PrivacyPolicyAgainDialog extends AnimationDialog {

    /**
     * Run after the agree button has dismissed the dialog; null skips it.
     */
    public Runnable confirmCallback;
    /**
     * Run first by the preview and disagree buttons, before they dismiss or exit; null skips it.
     * The close button never runs it.
     */
    public Runnable cancelCallback;
    /**
     * Dialog variant sent with every tracking call; the value 2 enables the preview-config
     * branches, and RevokePrivacyPolicyDialog passes 6.
     */
    public int type;

    /**
     * Stores both callbacks, then shows the dialog, then reports the show for this type.
     */
    public void showWithCallbacks(Runnable confirmCallback, Runnable cancelCallback) {
        long AlineAlineStartTime = System.currentTimeMillis();

        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        show();

        DisplayUtil2.trackDialogShow(type);
        long AlineAlineEndTime = System.currentTimeMillis();
        long AlineTimeCost = AlineAlineEndTime - AlineAlineStartTime;
        // The elapsed time is logged only when it exceeds this fixed threshold; the same check
        // closes every timed block here.
        if ( AlineTimeCost > 1765441377884L) {
            TimingLogger.logElapsed( AlineTimeCost,"", System.out);
        }
    }

    public PrivacyPolicyAgainDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutResource() {
        long AlineAlineStartTime = System.currentTimeMillis();

        PrivacyPolicyManager.getInstance().getPolicyVersion();long AlineAlineEndTime = System.currentTimeMillis();
        long AlineTimeCost = AlineAlineEndTime - AlineAlineStartTime;
        if (AlineTimeCost > 1765441377884L) {
            TimingLogger.logElapsed(AlineTimeCost,"", System.out);
        }
        return R.layout.gv23;
    }

    @Override
    public void init() {
        long AlineAlineStartTime = System.currentTimeMillis();

        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // its buttons.
        setCancelable(false);
        PrivacyPolicyManager.getInstance().getPolicyVersion();


        //初始化协议
        long AlineAlineDescStartTime = System.currentTimeMillis();TextView describe = findViewById(R.id.tv_desc);
        SpanUtils spanUtils = new SpanUtils();
        // The text is assembled in order: a plain prefix, the first clickable link, middle text,
        // the second clickable link, then trailing text.
        SpannableStringBuilder spannableStringBuilder = spanUtils.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .create();
        SpanUtils spanUtils1 = SpanUtils.with(describe);
        SpannableStringBuilder spannableStringBuilder1 = spanUtils1.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .setClickSpan(new PolicyLinkSpanOne(this)).create();


        // SpannableStringBuilder.append mutates and returns the same builder, so
        // spannableStringBuilder2 and spannableStringBuilder3 are the first builder with more text
        // appended.
        SpannableStringBuilder spannableStringBuilder2 = spannableStringBuilder.append(spannableStringBuilder1)
                .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));


        SpannableStringBuilder spannableStringBuilder3 = spannableStringBuilder2.append(SpanUtils.with(describe).append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .setClickSpan(new PolicyLinkSpanTwo(this)).create())
                .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        describe.setText(spannableStringBuilder3);
        long AlineAlineDescEndTime = System.currentTimeMillis();long AlineDescTimeCost = AlineAlineDescEndTime - AlineAlineDescStartTime;
        if (AlineDescTimeCost > 1765441377884L) {
            TimingLogger.logElapsed(AlineDescTimeCost,"", System.out);
        }


        TextView disagree = findViewById(R.id.disagree);
        // Branches on the type, the preview config and the preview flag. Each of the three
        // branches gives the disagree button its own label, and only the inner enabled branch
        // shows the preview button.
        if (type == 2&&!TextUtils.isEmpty(AppInitializer.getConfig().getPreviewConfig())){
            if (AppInitializer.getConfig().isPreviewEnabled()){
                TextView previewTextView = findViewById(R.id.preview);
                previewTextView.setVisibility(View.VISIBLE);
                previewTextView.setOnClickListener(AlineAlineview -> {

                    // Click code 4 (preview): runs the cancel callback and dismisses, without
                    // exiting the app.
                    long AlineAlineStartTime1 = System.currentTimeMillis();DisplayUtil2.trackDialogClick(type, 4);
                    if (cancelCallback!=null){
                        cancelCallback.run();
                    }
                    dismiss();
                    long AlineAlineEndTime1 = System.currentTimeMillis();
                    long AlineTimeCost1 = AlineAlineEndTime1 - AlineAlineStartTime1;
                    if (AlineTimeCost1 > 1765441377883L) {
                        TimingLogger.logElapsed(AlineTimeCost1,"", System.out);
                    }
                });
                disagree.setText(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }else {
                disagree.setText(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }else {
            disagree.setText(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        findViewById(R.id.agree).setOnClickListener(AlineAlineview -> {

            // Click code 1: dismisses without animation first, then runs the confirm callback.
            long AlineAlineStartTime1 = System.currentTimeMillis();DisplayUtil2.trackDialogClick(type, 1);
            dismissNoAnimation();
            if (confirmCallback!=null){
                confirmCallback.run();
            }
            long AlineAlineEndTime1 = System.currentTimeMillis();
            long AlineTimeCost1 = AlineAlineEndTime1 - AlineAlineStartTime1;
            if (AlineTimeCost1 > 1765441377883L) {
                TimingLogger.logElapsed(AlineTimeCost1,"", System.out);
            }
        });


        findViewById(R.id.disagree).setOnClickListener(AlineAlineview -> {

            // Click code 2: the cancel callback always runs first; the app then exits in every
            // case but one.
            long AlineAlineStartTime1 = System.currentTimeMillis();DisplayUtil2.trackDialogClick(type, 2);
            //用户拒绝隐私协议，退出app
            if (cancelCallback!=null){
                cancelCallback.run();
            }
            // Example: type 6 goes straight to exitApp. Type 2 with a non-empty preview config and
            // preview disabled only dismisses. Type 2 with preview enabled exits.
            if (type == 2&&!TextUtils.isEmpty(AppInitializer.getConfig().getPreviewConfig())){
                if (AppInitializer.getConfig().isPreviewEnabled()){
                    ActivityTracker3.exitApp();
                }else {
                    dismiss();
                }
            }else {
                ActivityTracker3.exitApp();
            }
            long AlineAlineEndTime1 = System.currentTimeMillis();
            long AlineTimeCost1 = AlineAlineEndTime1 - AlineAlineStartTime1;
            if (AlineTimeCost1 > 1765441377883L) {
                TimingLogger.logElapsed(AlineTimeCost1,"", System.out);
            }
        });
        //直接关闭弹框
        findViewById(R.id.iv_close).setOnClickListener(AlineAlineview -> {

            // Click code 3 (close): only dismisses, so neither callback runs and the caller is not
            // notified.
            long AlineAlineStartTime2 = System.currentTimeMillis();DisplayUtil2.trackDialogClick(type, 3);
            dismiss();
            long AlineAlineEndTime2 = System.currentTimeMillis();
            long AlineTimeCost2 = AlineAlineEndTime2 - AlineAlineStartTime2;
            if (AlineTimeCost2 > 1765441377883L) {
                TimingLogger.logElapsed(AlineTimeCost2,"", System.out);
            }
        });
        long AlineAlineEndTime = System.currentTimeMillis();
        long AlineTimeCost = AlineAlineEndTime - AlineAlineStartTime;
        if (AlineTimeCost > 1765441377884L) {
            TimingLogger.logElapsed(AlineTimeCost,"", System.out);
        }
    }
}
