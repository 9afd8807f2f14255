package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import cn.shuzilm.core.Main;

/** The device-id start: the SDK's query id goes to the user server, then to the waiting listeners and tasks. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {
    final List<String> sent = new ArrayList<>();
    final List<String> results = new ArrayList<>();
    AppSettings settings;

    @Before
    public void setUp() {
        DeviceIdManager.instance = null;
        AppInitializer.sharedState = null;
        settings = new AppSettings();
        settings.deviceIdCallback = (success, id) -> results.add(success + ":" + id);
        AppInitializer.getConfig().deviceIdCallback = settings.deviceIdCallback;
        ServiceLocator.registerInstance(AdLoaderService.class, (UserInfoService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{UserInfoService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getUserInfo")) return new UserInfo();
                    if (method.getName().equals("postRequest")) {
                        sent.add((String) args[0]);
                        ((Response.Listener<JSONObject>) args[1]).onResponse(new JSONObject());
                    }
                    return null;
                }));
    }

    @After
    public void tearDown() {
        Main.queryId = "";
        AppInitializer.getConfig().deviceIdCallback = null;
        ServiceLocator.registerInstance(AdLoaderService.class, null);
    }

    @Test
    public void queryIdReachesServerListenersAndWaitingTasks() {
        Main.queryId = "Q-42";
        DeviceIdManager manager = DeviceIdManager.getInstance();
        List<String> heard = new ArrayList<>();
        manager.listeners.add(new ResultCallback<String>() {
            @Override public void onSuccess(String data) { heard.add(data); }
            @Override public void onFail(String error) { heard.add("fail"); }
        });
        boolean[] ran = {false};
        manager.pendingTasks.add(() -> ran[0] = true);
        settings.displayName = "key";

        manager.init(RuntimeEnvironment.getApplication(), settings);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("Q-42"), sent);
        assertEquals(List.of("Q-42"), heard);
        assertEquals("Q-42", manager.cachedQueryId);
        assertEquals(List.of("true:Q-42"), results);
        assertTrue(ran[0]);
        assertTrue(manager.pendingTasks.isEmpty());
    }

    @Test
    public void noIdAfterOneRetryReportsFalseAndSendsNothing() {
        settings.displayName = "key";
        DeviceIdManager manager = DeviceIdManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), settings);
        ShadowLooper.idleMainLooper();

        assertEquals(2, manager.retryCount);
        assertTrue(sent.isEmpty());
        assertEquals(List.of("false:null"), results);
        assertTrue(manager.initStarted.get());
    }

    @Test
    public void noKeyTellsTheAppAtOnce() {
        DeviceIdManager manager = DeviceIdManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), settings);
        assertEquals(List.of("false:null"), results);
        assertFalse(manager.initStarted.get());
    }
}
