/*
 * Checks that KsNativeAdWrapper, given a KsNativeAd and a recorder, reports the show and then a
 * click on a view it was told to register. show registers the views before the container is
 * attached to the activity. The looper is drained after attaching and after the click, so posted
 * callbacks arrive before the check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Kuaishou native ad (SDK stand-in) shown through the project's wrapper: its show and click reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class KsNativeAdShowTest {

    /**
     * Records callbacks as labels in call order; onOaidSaved is logged as "shown".
     */
    static class Events implements AdCallback5 {
        final List<String> seen = new ArrayList<>();

        public void shouldFallback() { seen.add("fallback"); }
        public void onAdLoaded() { seen.add("loaded"); }
        public void onAdClicked() { seen.add("clicked"); }
        public void onAdClosed() { seen.add("closed"); }
        public void onAdFailed(String reason) { seen.add("failed"); }
        public void onSkippedVideo() { seen.add("skipped"); }
        public void onOaidReady() { seen.add("ready"); }
        public void onOaidSaved() { seen.add("shown"); }
        public void onInitDone() { seen.add("init"); }
        public void onFinished() { seen.add("finished"); }
    }

    @Test
    public void nativeAdReportsShowThenClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        Button action = new Button(activity);
        container.addView(action);
        Events events = new Events();
        KsNativeAdWrapper ad = new KsNativeAdWrapper(new KsNativeAd(), events);

        // action is passed as the clickable view list, so clicking it is what must produce
        // "clicked".
        ad.show(container, Arrays.<View>asList(action));
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly show then click; no "loaded" is expected, since the ad object is built directly
        // rather than loaded.
        assertEquals(Arrays.asList("shown", "clicked"), events.seen);
    }
}
