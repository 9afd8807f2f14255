/*
 * Two stages of the scan bridge share a WifiTimeTracker and a PermissionState whose callback
 * stores the page's string. WifiScanTask runs with one scan result and a saved configuration with
 * the same SSID, and it must throw a NullPointerException before anything reaches the page.
 * ScanResultsDispatcher then gets a ready WifiNetwork list. It must send the list as a JSON array
 * with SSID, level, saved and details fields, and leave the same list in the tracker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The JS bridge's Wi-Fi scan: scan results become the network list handed to the page as JSON. */
@RunWith(RobolectricTestRunner.class)
public class WifiScanTaskTest {
    /**
     * Fills the public fields of a ScanResult: WPA2-PSK capabilities and 2412 MHz (channel 1 of
     * the 2.4 GHz band), plus the given name, BSSID and signal level in dBm.
     */
    private static ScanResult result(String ssid, String bssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        r.level = level;
        r.frequency = 2412;
        return r;
    }

    @Test
    public void scanNeedsTheWifiServiceWhoseNameIsHidden_listGoesToThePageAsJson() {
        List<ScanResult> results = new ArrayList<>();
        results.add(result("cafe", "aa:bb:cc:00:00:01", -45));
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "cafe";
        List<WifiConfiguration> configurations = new ArrayList<>();
        configurations.add(saved);
        String[] page = new String[1];
        WifiTimeTracker tracker = new WifiTimeTracker();
        PermissionState state = new PermissionState(value -> page[0] = (String) value);
        try {
            // the second WifiManager is asked for by a hidden (empty) service name: there is none
            new WifiScanTask(results, tracker, configurations, state).run();
            fail();
        } catch (NullPointerException expected) {
            // The throw comes before any answer, so the page's slot is still null.
            assertNull(page[0]);
        }

        WifiNetwork network = new WifiNetwork();
        network.ssid = "cafe";
        network.level = -45;
        network.saved = true;
        // The strength is set here by hand rather than computed from the -45 dBm level.
        network.details = SignalStrength.STRONG;
        List<WifiNetwork> list = new ArrayList<>();
        list.add(network);
        new ScanResultsDispatcher(tracker, list, state).run();
        JSONObject first = JSON.parseArray(page[0]).getJSONObject(0);
        assertEquals("cafe", first.getString("SSID"));
        assertEquals(-45, first.getIntValue("level"));
        assertTrue(first.getBooleanValue("saved"));
        // The enum value is sent as its name string.
        assertEquals("STRONG", first.getString("details"));
        // The tracker keeps the list the dispatcher sent, which must equal the one passed in.
        assertEquals(list, tracker.getScanResults());
    }
}
