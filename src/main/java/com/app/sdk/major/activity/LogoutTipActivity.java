/*
 * Shows a logout-status screen whose content depends on a stored flag and on whether the current
 * user token matches a decoded value. onCreate first inflates the layout and finds its views. It
 * then wires each button to a listener built with this activity and reads a boolean flag and a
 * timestamp from a SharePrefenceUtils store. It reveals either the in-progress panel (flag set) or
 * the completed panel, each with a description that embeds the formatted timestamp.
 * resetLogoutStatus clears the notice state through NoticeManager and then exits the app via
 * ActivityTracker3.
 */
package com.app.sdk.major.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.BaseActivity;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

import unnamed.LogoutClickListener;
import unnamed.TimingLogger;
import unnamed.LogoutClickListener2;
import unnamed.AppInitializer;
import unnamed.ActivityTracker3;
import unnamed.NoticeManager;
import unnamed.StringDecoder2;
import unnamed.DisplayUtil2;
import unnamed.DateFormatUtils;
import unnamed.CancelClickListener;
import unnamed.LogoutTipClickListener;
import unnamed.LogoutTipClickListener2;

public class LogoutTipActivity extends BaseActivity {
    /**
     * Passed to setVisibility; 0 is the value of View.VISIBLE, so it reveals a panel.
     */
    public static final int ZERO_INT = 0;

    /**
     * Public, so code holding this activity, such as the listeners constructed with it, can switch
     * these panels.
     */
    public View logoutedView;
    public View logoutingView;
    public View cancelConfirmView;

    public static void checkLaunchTime() {
        long start = System.currentTimeMillis();
        // Elapsed time is measured and handed to TimingLogger.log only when it exceeds the fixed
        // threshold; the same pattern repeats in every method here.
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377881L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    // Back press is ignored on this screen.
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish on back never happens; only the
        // timing check runs.
        long start = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377882L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise those lookups return
        // null.
        setContentView(R.layout.cmn0);
        long start1 = System.currentTimeMillis();
        logoutingView = findViewById(R.id.view_logouting);
        logoutedView = findViewById(R.id.view_logouted);
        cancelConfirmView = findViewById(R.id.view_cancel_confirm);
        TextView tvLogoutingTitle = (TextView) findViewById(R.id.tv_logouting_title);
        TextView tvLogoutedTitle = (TextView) findViewById(R.id.tv_logouted_title);
        String token = AppInitializer.getUserToken();
        String unloginToken = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // equals is called on the decoded string, so a null token yields false instead of
        // throwing.
        boolean unlogin = (unloginToken.equals(token));
        if (unlogin) {
            tvLogoutingTitle.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            tvLogoutedTitle.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            TextView tvCancelDesc = (TextView) findViewById(R.id.tv_cancel_desc);
            tvCancelDesc.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The cancel description is only made bold in this branch; the titles below are bolded
            // in both cases.
            DisplayUtil2.applyFakeBold(tvCancelDesc);
        }
        DisplayUtil2.applyFakeBold(tvLogoutingTitle);
        DisplayUtil2.applyFakeBold(tvLogoutedTitle);
        TextView tvCancelConfirmTitle = (TextView) findViewById(R.id.tv_cancel_confirm_title);
        DisplayUtil2.applyFakeBold(tvCancelConfirmTitle);
        // Each listener receives this activity, giving it access to the public panel views and to
        // resetLogoutStatus.
        findViewById(R.id.btn_logouting_exit).setOnClickListener(
                new LogoutClickListener(this)
        );


        TextView btnLogoutingCancel = (TextView) findViewById(R.id.btn_logouting_cancel);
        if (unlogin) {
            btnLogoutingCancel.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        btnLogoutingCancel.setOnClickListener(new LogoutTipClickListener2(this));
        findViewById(R.id.btn_cancel_cancel).setOnClickListener(
                new CancelClickListener(this)
        );
        findViewById(R.id.btn_cancel_ok).setOnClickListener(
                new LogoutClickListener2(this)
        );
        findViewById(R.id.btn_logouted_exit).setOnClickListener(
                new LogoutTipClickListener(this)
        );
        SharePrefenceUtils m = new SharePrefenceUtils(AppInitializer.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // When the flag is missing it defaults to false, so the completed panel is the one shown.
        boolean logouting = m.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        long timestamp = m.getLong(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        if (logouting) {
            // Only one of the two panels is made visible here, chosen by the stored flag.
            logoutingView.setVisibility(ZERO_INT);
            // Text is assembled as a prefix, the formatted timestamp, then a wording chosen by
            // unlogin, a newline and a second line.
            StringBuffer sb = new StringBuffer();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The stored timestamp is rendered with a decoded pattern string through
            // DateFormatUtils.
            sb.append(DateFormatUtils.format(timestamp, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            if (unlogin) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append("\n");
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append("\n");
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            TextView tvLogoutingTitle1 = (TextView) findViewById(R.id.tv_logouting_desc);
            tvLogoutingTitle1.setText(sb);
        } else {
            logoutedView.setVisibility(ZERO_INT);
            StringBuffer sb = new StringBuffer();
            // The completed panel uses the same prefix-plus-timestamp layout but a single trailing
            // wording and no line break.
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(DateFormatUtils.format(timestamp, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            if (unlogin) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            TextView tvLogoutingTitle1 = (TextView) findViewById(R.id.tv_logouted_desc);
            tvLogoutingTitle1.setText(sb);
        }
        // This inner measurement starts after layout inflation, so it covers only view binding and
        // text setup.
        long dur1 = System.currentTimeMillis() - start1;
        if (dur1 > 1765441377882L) {
            TimingLogger.log(dur1, "", System.out);
        }
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377881L) {
            TimingLogger.log(dur, "", System.out);
        }
    }


    public final void resetLogoutStatus() {
        long start = System.currentTimeMillis();
        // The notice flag is cleared and the notice dismissed before exitApp, so this state is
        // reset while the app is still running.
        NoticeManager.getInstance().setNoticeDisplayed(false);
        NoticeManager.getInstance().dismiss(false);
        ActivityTracker3.exitApp();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377882L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

}
