/*
 * Calls the bridge's methods directly with JSON arguments and a callback that stores the answer,
 * idling the main looper where answers arrive. Robolectric's camera shadows supply a torch. The
 * TorchController singleton is also exercised on its own. The first blink job must complete once a
 * second blink starts, while the second stays the current, active job.
 */
package com.ixdevan.xgwlq.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import kotlinx.coroutines.Job;
import unnamed.TorchController;

/** The bridge's media and hardware calls (voice input, flashlight, Wi-Fi scan) as a page makes them. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebInterfaceHardwareTest {

    @Test
    public void speechToTextReportsTheRecordingTimeUntilStopped() throws Exception {
        CustomWebInterface bridge = new CustomWebInterface();
        // A one-element array holds the answer because the callback lambda can only capture
        // effectively final locals.
        String[] answer = new String[1];
        bridge.speechToText(new JSONObject(), value -> answer[0] = value);
        // Idling runs anything the call posted to the main looper, so the first answer is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the time field's name is hidden ("" here): the page hears the elapsed time as mm:ss
        assertEquals("00:00", new JSONObject(answer[0]).optString(""));

        // Clearing the answer shows whether anything arrives after the stop.
        answer[0] = null;
        bridge.stopSpeechToText(new JSONObject(), value -> answer[0] = value);
        // The answer stays null through three virtual seconds after the stop, so neither the stop
        // nor any later time update reaches this callback.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(null, answer[0]);
    }

    @Test
    public void stopSpeechToTextWithoutRecordingAnswersEmpty() throws Exception {
        String[] answer = new String[1];
        new CustomWebInterface().stopSpeechToText(new JSONObject(), value -> answer[0] = value);
        // With nothing recording, the stop call answers at once with an empty string under its
        // field.
        assertEquals("", new JSONObject(answer[0]).getString(""));
    }

    @Test
    public void flashLampTurnsTheTorchOnAndStopFlashOff() throws Exception {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CustomWebInterface bridge = new CustomWebInterface();
        // The shadow camera is given FLASH_INFO_AVAILABLE true and registered under id 0, the id
        // whose torch mode is read back.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        // The callbacks are empty because only the torch mode is checked.
        bridge.startFlashLamp(new JSONObject("{\"\":1}"), value -> { });
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        bridge.stopFlash(new JSONObject(), value -> { });
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void aSecondBlinkKeepsRunningAfterTheFirstIsCancelled() throws Exception {
        // TorchController is a Kotlin object reached through INSTANCE, so its job is shared across
        // calls and across tests.
        TorchController.INSTANCE.blink(10, 1000L);
        Job first = TorchController.INSTANCE.getJob();
        TorchController.INSTANCE.blink(10, 1000L);
        Job second = TorchController.INSTANCE.getJob();
        // The wait is in real time because the blink runs as a coroutine job, not on the main
        // looper; the first job is expected to complete well before ten blinks at 1000 ms would.
        while (!first.isCompleted()) {
            Thread.sleep(10);
        }
        assertSame(second, TorchController.INSTANCE.getJob());
        assertTrue(second.isActive());
        // Cancelling stops the second blink so it does not outlive the test.
        TorchController.INSTANCE.cancelJob();
    }

    @Test
    public void wifiScanWithoutLocationPermissionAnswersAnEmptyList() throws Exception {
        Object[] answer = new Object[1];
        new CustomWebInterface().wifiStartScan(new JSONObject(), value -> answer[0] = value);
        // Without location permission, the scan answers the string "[]", an empty JSON array.
        assertEquals("[]", answer[0]);
    }
}
