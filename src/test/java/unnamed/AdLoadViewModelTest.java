package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;

import android.app.Activity;

import org.robolectric.Robolectric;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** AdLoadViewModel: each banner that ends hides its container; the last one gives the page its end state. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadViewModelTest {

    @Test
    public void lastEndedBannerDispatchesEndStateFirstThenRepeat() {
        AdLoadViewModel vm = new AdLoadViewModel();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout major = new FrameLayout(page);
        FrameLayout admire = new FrameLayout(page);
        vm.loadStage = 1;
        vm.pendingCount.set(2);

        new AdContainerCallback(major, vm, page).onAdFailed("no fill");
        assertEquals(View.GONE, major.getVisibility());
        ShadowLooper.idleMainLooper();
        assertNull(vm.state.getValue()); // one banner still pending

        new BannerAdListener(admire, vm, page).onAdClosed();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(4), vm.state.getValue()); // first end of the page
        assertEquals(2, vm.loadStage);

        vm.onLoadFailed();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(3), vm.state.getValue());
    }

    @Test
    public void pageWhoseBannersAreSwitchedOffStillGetsItsEndState() {
        AdLoadViewModel vm = new AdLoadViewModel();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        CacheStore.encode(AdConfig.enabledFlag, false); // banner ads switched off
        CacheStore.encode(PlaqueManager.flagBKey, true); // the banner slots are on (the night flag shares its key here)
        TimeZone zone = TimeZone.getDefault();
        // just after midnight the plaque config is not asked for again
        TimeZone.setDefault(new SimpleTimeZone(-(int) (System.currentTimeMillis() % 43_200_000L), "midnight"));
        try {
            vm.startLoading(page, new FrameLayout(page), new FrameLayout(page));
        } finally {
            TimeZone.setDefault(zone);
        }
        ShadowLooper.idleMainLooper();

        assertEquals(Integer.valueOf(4), vm.state.getValue());
        assertEquals(2, vm.loadStage);
    }
}
