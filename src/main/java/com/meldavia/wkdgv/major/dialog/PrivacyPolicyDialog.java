/*
 * Shows a consent dialog that cannot be cancelled. Its detail text holds two tappable links, and
 * the user's answer goes to callbacks supplied by the caller. The agree button leads straight to
 * handleAgreed. Disagree opens a PrivacyPolicyAgainDialog: its first callback agrees the same way,
 * and its second runs cancelCallback and dismisses. handleAgreed uses the app's channel to choose
 * between running agreeCallback at once and posting it one second later. Callers set both public
 * callback fields before any button is tapped, and a null field is skipped.
 */
package com.meldavia.wkdgv.major.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.dialog.AnimationDialog;

import java.util.List;

import unnamed.WebViewActivity;
import unnamed.StatsReporter;
import unnamed.TimingLogger;
import unnamed.AppInitializer;
import unnamed.AppSettings;
import unnamed.ThreadUtils;
import unnamed.StringDecoder2;
import unnamed.DisplayUtil2;
import unnamed.ServiceLocator;
import unnamed.AppUtils2;
import unnamed.PrivacyPolicyManager;

public class PrivacyPolicyDialog extends AnimationDialog {
    /**
     * Runs when the user declines again in the follow-up dialog, before this dialog is dismissed.
     */
    public Runnable cancelCallback;
    /**
     * Runs after agreement, either synchronously or after a one-second main-thread delay,
     * depending on the channel.
     */
    public Runnable agreeCallback;

    public PrivacyPolicyDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResource() {
        PrivacyPolicyManager.getInstance().getPolicyVersion();
        return R.layout.gvun;
    }

    @SuppressLint("")
    @Override
    public void init() {
        // The back key cannot close the dialog, so the user has to answer through agree or
        // disagree.
        setCancelable(false);

        PrivacyPolicyManager.getInstance().getPolicyVersion();
        TextView tvDesc = findViewById(R.id.tv_desc);
        AppUtils2.getAppNameByPackage(getContext(), getContext().getPackageName());
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        TextView tvDetail = findViewById(R.id.tv_detail);
        // The second argument becomes the link color, which buildDetailText hands to
        // Color.parseColor, so it must be a color string that method accepts.
        tvDetail.setText(buildDetailText(tvDetail, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        tvDesc.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        findViewById(R.id.agree).setOnClickListener((view) -> {
            // Records the click, then sends a stats event tagged with the policy manager's unique
            // id.
            DisplayUtil2.trackDialogClick(1, 1);
            StatsReporter.getInstance().sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), PrivacyPolicyManager.getInstance().getUniqueId());
            // Dismissing first means an agree callback that handleAgreed runs synchronously runs
            // only after this dialog is closed.
            dismissNoAnimation();
            handleAgreed(this);
        });
        findViewById(R.id.disagree).setOnClickListener((view) -> {
            DisplayUtil2.trackDialogClick(1, 2);
            StatsReporter.getInstance().sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), PrivacyPolicyManager.getInstance().getUniqueId());
            // Each path of the follow-up dialog sends its own stats event before acting.
            new PrivacyPolicyAgainDialog(view.getContext(), 2).showWithCallbacks(() -> {
                StatsReporter.getInstance().sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), PrivacyPolicyManager.getInstance().getUniqueId());
                dismissNoAnimation();
                handleAgreed(this);
            }, () -> {
                StatsReporter.getInstance().sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), PrivacyPolicyManager.getInstance().getUniqueId());
                // cancelCallback runs while this dialog is still showing and is dismissed only
                // afterwards.
                if (cancelCallback != null) {
                    cancelCallback.run();
                }
                PrivacyPolicyDialog.this.dismiss();
            });
        });
    }

    /**
     * Puts the text together in a fixed order: a header carrying the app name, an optional
     * description line, optional stored content, fixed text, two link segments each followed by
     * fixed text, and a closing piece.
     */
    public final CharSequence buildDetailText(TextView tvDetail, String linkColor) {
        String appName = AppUtils2.getAppNameByPackage(getContext(), getContext().getPackageName());
        // Reads a stored string with a null default, so when nothing is stored the stored-content
        // block below is left out.
        String detailContent = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{})).decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        SpanUtils spanUtils = new SpanUtils();
        StringBuilder headerBuilder = new StringBuilder();
        TimingLogger.appendDecoded(new byte[]{},
                new byte[]{}, headerBuilder, appName);
        spanUtils.append(headerBuilder.append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).toString());
        SpannableStringBuilder spannableStringBuilder = spanUtils.create();
        // The description line is added only when the config description is non-empty, and it is
        // formatted with the app name followed by that description.
        if (!TextUtils.isEmpty(AppInitializer.getConfig().getDescription())) {
            spannableStringBuilder.append(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), appName, AppInitializer.getConfig().getDescription()));
        }
        if (!TextUtils.isEmpty(detailContent)) {
            // A newline keeps the stored content apart from the text that follows it.
            spannableStringBuilder.append(detailContent)
                    .append("\n");
        }
        spannableStringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        SpanUtils spanUtils1 = SpanUtils.with(tvDetail);
        String firstLinkText = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        // close the previous segment and start a plain text segment with the link text
        spanUtils1.append(firstLinkText);
        spanUtils1.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                // The first link opens the page through open, and the second link uses openDirect.
                DisplayUtil2.recordEvent(1, 1);
                ServiceLocator.getService(WebViewActivity.class).open(PrivacyPolicyDialog.this.getContext());
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // linkColor is parsed on every draw, and Color.parseColor throws
                // IllegalArgumentException for a string it cannot read.
                ds.setColor(Color.parseColor(linkColor));
            }
        });
        // SpannableStringBuilder.append returns the same builder, so linkBuilder and
        // spannableStringBuilder refer to one object and later appends extend the same text.
        SpannableStringBuilder linkBuilder = spannableStringBuilder.append(spanUtils1.create())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        SpanUtils spanUtils2 = SpanUtils.with(tvDetail);
        String secondLinkText = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        spanUtils2.append(secondLinkText);
        spanUtils2.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                DisplayUtil2.recordEvent(1, 2);
                ServiceLocator.getService(WebViewActivity.class).openDirect(PrivacyPolicyDialog.this.getContext());
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(linkColor));
            }
        });
        linkBuilder.append(spanUtils2.create())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Appended after both links, so this is the last piece of the returned text.
        spannableStringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return spannableStringBuilder;
    }

    /**
     * Agreement is delayed when the channel matches the fixed target channel or appears in
     * filterChannels. For example, a channel listed in filterChannels gets the callback 1000 ms
     * later, while a channel that is not listed, or a null filterChannels, gets the callback
     * synchronously.
     */
    public static void handleAgreed(PrivacyPolicyDialog dialog) {
        boolean isTargetChannel = AppInitializer.getChannel(dialog.getContext()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (isTargetChannel) {
            dialog.postAgreeCallback();
        } else {
            AppSettings appSettings = AppInitializer.getConfig();
            List<String> filterApps = appSettings.filterChannels;
            String channelId = AppInitializer.getChannel(dialog.getContext());
            boolean inFilterList = false;
            // A null list counts as empty, so the loop is skipped and the callback runs at once.
            if (filterApps != null) {
                for (String filterApp : filterApps) {
                    if (filterApp.equals(channelId)) {
                        inFilterList = true;
                        break;
                    }
                }
            }
            // listed channels get the delayed callback, all others run it at once
            if (inFilterList) {
                dialog.postAgreeCallback();
            } else if (dialog.agreeCallback != null) {
                dialog.agreeCallback.run();
            }
        }
    }

    /**
     * agreeCallback is read when the delay ends, not when the task is posted, so a change to the
     * field within that second takes effect, and a null value then means nothing runs.
     */
    public final void postAgreeCallback() {
        ThreadUtils.postDelayedOnMainThread(() -> {
            if (agreeCallback != null) {
                agreeCallback.run();
            }
        }, 1000L);
    }
}
