/*
 * Two account checks. ErrorCallbackListener2 gets a VolleyError for a UserInfoManager that has
 * bindAliFlag set and one error listener and one success listener waiting. It must call only the
 * error listener, clear the flag and empty both lists. Separately, a coin count set on one
 * UserManager must be read by a fresh instance initialized on the same application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The account layer's failure path: no user info from the server and none cached. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Test
    public void failedLoadWithoutCacheReachesWaitingListenersOnce() {
        UserInfoManager manager = new UserInfoManager(RuntimeEnvironment.getApplication());
        // Set first so the failure path can be shown to clear it.
        manager.bindAliFlag = true;
        List<String> got = new ArrayList<>();
        manager.errorListeners.add(error -> got.add("error " + error.getMessage()));
        manager.successListeners.add(info -> got.add("info"));
        new ErrorCallbackListener2(manager).onErrorResponse(new VolleyError("offline"));
        assertEquals("[error offline]", got.toString());
        assertFalse(manager.bindAliFlag);
        // Both lists are emptied after the call, so a later response reaches none of these
        // listeners again.
        assertEquals(0, manager.errorListeners.size() + manager.successListeners.size());
    }

    @Test
    public void storedCoinCountIsReadBackAfterRestart() {
        UserManager before = new UserManager();
        before.init(RuntimeEnvironment.getApplication());
        // 42 is stored through the first instance; the second instance sets nothing itself, so its
        // 42 must come from what init loads.
        before.setCoinCount(42);
        UserManager after = new UserManager();
        after.init(RuntimeEnvironment.getApplication());
        assertEquals(42, after.getCoinCount());
    }
}
