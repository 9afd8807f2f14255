package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.welvetra.mejkh.bean.OverlayAdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * AdSceneManager: a scene with no kept overlay config answers at once, without opening a page; scene codes map to types;
 * an overlay config without a trigger type triggers neither automatically nor on a click.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSceneManagerTest {

    @Test
    public void sceneWithoutConfigAnswersAtOnce() {
        Bundle[] got = new Bundle[1];

        AdSceneManager.INSTANCE.openScene("no-such-scene", false, "unit", "", "", null, 0, bundle -> {
            got[0] = bundle;
            return kotlin.Unit.INSTANCE;
        }, null);

        assertTrue(got[0] != null);
        assertEquals(1, got[0].size());
        assertFalse(AdSceneManager.sceneCallbacks.containsKey("no-such-scene"));
        assertEquals(3, AdSceneManager.INSTANCE.sceneTypeCode("no-such-scene"));
    }

    @Test
    public void overlayConfigWithoutTriggerTypeIsNeitherAutoNorClick() {
        OverlayAdBean bean = GsonUtils.fromJson2("{\"sceneCode\":\"s1\",\"adId\":\"7001\"}", OverlayAdBean.class);

        assertFalse(bean.triggerAuto());
        assertFalse(bean.triggerClick());
    }
}
