/*
 * Click handler for the logout tip screen. It resets the privacy agreement state, then builds and
 * sends a JSON request through the store's bidding SDK, with a DialogBuilder for success and an
 * ActivityNavigator for errors, both bound to the activity. Nested timers log any slow step, and
 * the click is reported to Sensors auto-tracking last.
 */
package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LogoutTipActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class LogoutClickListener2 implements View.OnClickListener {
    public final LogoutTipActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogoutTipActivity activity = this.activity;
        // Fails with NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(activity);
        long start = System.currentTimeMillis();
        long repoStart = System.currentTimeMillis();
        // Both flags are cleared before the request goes out.
        PrivacyPolicyManager.getInstance().updateAgreementState(false, false);
        StoreSingleton storeSingleton = StoreSingleton.getInstance(activity);
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        ActivityNavigator activityNavigator = new ActivityNavigator(activity);
        Objects.requireNonNull(storeSingleton);
        long startManager = System.currentTimeMillis();
        BaseBiddingSdk baseBiddingSdk = storeSingleton.store;
        Objects.requireNonNull(baseBiddingSdk);
        long start2 = System.currentTimeMillis();
        // The request URL is built by the SDK from a decoded path.
        String apiUrl = baseBiddingSdk.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JsonApiRequest.Builder builder = baseBiddingSdk.createBuilder();
        builder.setUrl(apiUrl);
        builder.setSuccessListener(dialogBuilder);
        builder.setErrorListener(activityNavigator);
        builder.setMethod(1);
        // measureRequest receives the built request and the start time and returns the elapsed
        // time checked below.
        long requestElapsed = TimingLogger.measureRequest((OkJsonRequest) builder.build2(), start2);
        if (requestElapsed > 1765441377521L) {
            TimingLogger.logSlow(requestElapsed, "", System.out);
        }
        long storeElapsed = System.currentTimeMillis() - startManager;
        if (storeElapsed > 1765441377521L) {
            TimingLogger.logSlow(storeElapsed, "", System.out);
        }
        long resetElapsed = System.currentTimeMillis() - repoStart;
        if (resetElapsed > 1765441377882L) {
            TimingLogger.logSlow(resetElapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - start;
        if (totalElapsed > 1765441377882L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
        // Runs only if every step above completed without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public LogoutClickListener2(LogoutTipActivity activity) {
        this.activity = activity;
    }
}
