/*
 * Robolectric test that starts the SDK, launches RtcRoomActivity with a VoiceSessionParams extra
 * under "botInfo", and drains the main looper before checking the screen. It then clicks subtitle,
 * mute and close in turn. It checks each visible effect: the subtitle panel replaces the bot icon,
 * the mute image changes, and the activity finishes.
 */
package com.alralin.sdk.ai_common.core.speech.rtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.bytedance.sdk.pai.paisdk_core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PaiNetConfig;

/** The bot voice call screen on the RTC stand-in: the call joins its room, shows the bot, subtitles and mute. */
@RunWith(RobolectricTestRunner.class)
public class RtcRoomActivityTest {

    @Test
    public void callShowsBotAndTogglesSubtitlesAndMute() {
        // The SDK manager must be initialised before the activity is built; setup() then runs the
        // activity through create, start and resume.
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtcRoomActivity.class)
                .putExtra("botInfo", new VoiceSessionParams("7003", "conv-1", "voice-1", "Bot 7003", ""));
        ActivityController<RtcRoomActivity> controller = Robolectric.buildActivity(RtcRoomActivity.class, intent).setup();
        RtcRoomActivity activity = controller.get();
        // Idling runs the work the activity posted during setup, such as joining the room, before
        // any assertion is made.
        ShadowLooper.idleMainLooper();

        assertEquals("Bot 7003", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        // waiting for the bot's agent: the room was joined without error, so no retry is offered
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_voice_hint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_retry_btn).getVisibility());

        activity.findViewById(R.id.tv_subtitle_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_subtitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_bot_icon).getVisibility());

        ImageView mute = activity.findViewById(R.id.iv_voice_btn);
        mute.performClick();
        // getCreatedFromResId reports which resource the current drawable came from, which shows
        // the icon was switched to the muted one.
        assertEquals(R.mipmap.icon_rtc_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.iv_close_btn).performClick();
        assertEquals(true, activity.isFinishing());
        // Destroying after the close click also runs the activity's teardown within the test.
        controller.destroy();
    }
}
