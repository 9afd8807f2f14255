/*
 * Drives the SensorRelay singleton directly. A callback wrapping a request is installed, and then
 * synthetic orientation events, built with Robolectric's SensorEventBuilder, are fed to its
 * listener once with the enable switch off and once with it on. The result shows that the switch
 * gates delivery, and that an enabled reading reaches the page as a JSON string with exactly one
 * key that holds the first value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The web page's orientation listener: a reading reaches the page's bridge callback, and only while enabled. */
@RunWith(RobolectricTestRunner.class)
public class SensorRelayTest {
    /**
     * Written only by the callback lambda, so it stays null until the relay calls back; the
     * disabled step relies on that.
     */
    private String answer;

    @Test
    public void orientationReachesThePageOnlyWhileEnabled() throws Exception {
        SensorRelay.INSTANCE.setCallback(new SensorRequest(new JSONObject(), value -> answer = value, "orientation"));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

        // Switched off before the first event, so that event must be dropped and never reach the
        // callback.
        SensorRelay.INSTANCE.setSensorEnabled(false);
        SensorRelay.INSTANCE.getListener().onSensorChanged(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{42f, 0f, 0f}).build());
        assertNull(answer);

        SensorRelay.INSTANCE.setSensorEnabled(true);
        SensorRelay.INSTANCE.getListener().onSensorChanged(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{42f, 0f, 0f}).build());
        assertTrue(answer, answer.contains("42"));
        // The answer must parse as a JSON object with a single key, so any extra field in the
        // reading's wrapper fails here.
        assertEquals(1, new JSONObject(answer).length());
    }
}
