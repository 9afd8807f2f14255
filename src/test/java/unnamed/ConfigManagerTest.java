package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ConfigManager picks the first ad app of the kept config that is installed, and tells every waiting callback. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void firstInstalledAppOfTheKeptConfigIsChosen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppInitializer.init(app);
        AppInitializer.setAgreed(true);
        JSONArray apps = new JSONArray().put("com.example.absent").put(app.getPackageName());
        // the config's keys are hidden strings: every list of the kept config is read from the same key here
        SettingsStore.putString(new JSONObject().put(StringDecoder2.decode(new byte[]{}, new byte[]{}), apps).toString());
        List<String> got = new ArrayList<>();

        ConfigManager.getInstance().load(app, got::add);
        ConfigManager.getInstance().load(app, got::add);

        assertEquals(app.getPackageName(), ConfigManager.getInstance().getSelectedId());
        assertEquals(2, got.size());
        assertEquals(app.getPackageName(), got.get(0));
        assertEquals(app.getPackageName(), got.get(1));
    }
}
