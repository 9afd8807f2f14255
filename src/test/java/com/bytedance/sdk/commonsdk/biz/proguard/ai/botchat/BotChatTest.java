/*
 * Runs the bot chat screen (fragment, presenter and message list) against a local agent server
 * started before each test. Each test opens the fragment in a new FragmentActivity and polls with
 * waitFor, which idles the main looper between short sleeps. Server replies are processed during
 * those idles. Listener turns SDK callbacks into short strings in events, which the tests check.
 * The block field decides whether a send has to go through the unlock flow.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.interfaces.AIBotChatBizType;
import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener;
import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage;
import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage;
import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.tts.TtsManager;
import com.bytedance.sdk.pai.paisdk_core.R;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.PaiNetConfig;

/** The bot chat screen (BotChatFragment, its presenter and list) against the local agent server. */
@RunWith(RobolectricTestRunner.class)
public class BotChatTest {
    /**
     * Holds callbacks in the order they arrived, as "enter", "request", "response", "unlock" or
     * "error <code>".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Returned by isBlock for every message. A test sets it before opening the screen to force the
     * unlock flow.
     */
    private boolean block;

    @Before
    public void setUp() {
        // The local server is started before the SDK is initialised, so the first request from the
        // screen can reach it.
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
    }

    /**
     * Waits up to 100 rounds of idling the main looper and sleeping 30 ms, about 3 s, then idles
     * once more. It does not fail on timeout: the caller's next assertion does. With a condition
     * that is never true it always waits the full time.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Adds the fragment with commitNow so its views exist as soon as this returns. It then waits
     * until the list has rows or the error page shows, and returns the content root for view
     * lookups.
     */
    private View open(String botId) throws InterruptedException {
        AIWidgetBotChatParams params = new AIWidgetBotChatParams(botId);
        params.listener = new Listener();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BotChatFragment.create(params).getFragment()).commitNow();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView list = root.findViewById(R.id.rv_msg);
        View error = root.findViewById(R.id.cl_error);
        waitFor(() -> list.getAdapter().getItemCount() > 0 || error.getVisibility() == View.VISIBLE);
        return root;
    }

    @Test
    public void messageGetsStreamedMarkdownReplyAndFavouriteIsKept() throws Exception {
        View root = open("7001");
        RecyclerView list = root.findViewById(R.id.rv_msg);
        assertEquals("Bot 7001", ((TextView) root.findViewById(R.id.tv_title_name)).getText().toString());
        // an empty conversation opens with the bot's prologue and its suggested question
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) root.findViewById(R.id.et_input)).setText("how tall is a giraffe");
        root.findViewById(R.id.iv_send_msg).performClick();
        // Waits for onChatResponse, the end of the streamed reply.
        waitFor(() -> events.contains("response"));
        // prologue, suggestion, question, answer, follow-up
        assertEquals(5, list.getAdapter().getItemCount());
        // Measures and lays out the list by hand, 20000 px tall, so all five rows get view
        // holders. Without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Position 3 is the answer: 0 prologue, 1 suggestion, 2 question, 3 answer, 4 follow-up.
        String answer = ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_content))
                .getText().toString();
        assertTrue(answer, answer.startsWith("You asked: how tall is a giraffe"));
        // The text has no literal "**", which shows the Markdown bold markers were rendered rather
        // than kept as text.
        assertFalse("Markdown is rendered: " + answer, answer.contains("**"));
        // read aloud: the answer is synthesised by the voice server and the play button comes back when it ends
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        row.findViewById(R.id.iv_sound_play).performClick();
        // Playback counts as started as soon as the click is handled, before the voice server
        // answers.
        assertTrue(TtsManager.getInstance().isPlaying());
        waitFor(() -> !TtsManager.getInstance().isPlaying());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_sound_play).getVisibility());

        root.findViewById(R.id.iv_favorite).performClick();
        // Never true, so it waits the full ~3 s while the favourite request completes.
        waitFor(() -> false);
        // A fresh screen for the same bot must show the favourite icon as enabled, which it can
        // only know from the saved state.
        ImageView favorite = open("7001").findViewById(R.id.iv_favorite);
        assertEquals(R.mipmap.icon_favorite_enable, shadowOf(favorite.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void serverErrorShowsTheRetryPage() throws Exception {
        // An empty bot id makes the server fail, and the screen reports error 4001 through
        // onError.
        View root = open("");
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_error).getVisibility());
        // Once the error page shows, the loading view is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.cl_loading).getVisibility());
        assertTrue(events.toString(), events.contains("error 4001"));
    }

    @Test
    public void refusedUnlockSendsNothingAndKeepsTheText() throws Exception {
        // Set before open, so the first send already counts as blocked.
        block = true;
        View root = open("7002");
        RecyclerView list = root.findViewById(R.id.rv_msg);
        EditText input = root.findViewById(R.id.et_input);
        input.setText("paid question");
        root.findViewById(R.id.iv_send_msg).performClick();
        // Holds once the input contains the question again. If the send never cleared it, the wait
        // ends at once.
        waitFor(() -> "paid question".contentEquals(input.getText()));
        assertTrue(events.contains("unlock"));
        // Still the 2 opening rows: the refused unlock added no question.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("paid question", input.getText().toString());
        // onChatRequest never ran, so nothing was sent.
        assertFalse(events.contains("request"));
    }

    /**
     * Records the callbacks the tests check. Message, ready, favourite and back callbacks do
     * nothing.
     */
    private class Listener implements IAIBotChatListener {
        @Override
        public void onEnter() {
            events.add("enter");
        }

        @Override
        public void onChatRequest(AIBotMessage message) {
            events.add("request");
        }

        @Override
        public void onChatMessage(BotChatDetail botChatDetail, AIBotMessage message) {
        }

        @Override
        public void onChatResponse(AIBotUsage usage, AIOthers others) {
            events.add("response");
        }

        @Override
        public void onError(AIError error) {
            events.add("error " + error.code);
        }

        @Override
        public void onAgentReady(IAIBotSendMessageHandler handler) {
        }

        @Override
        public void onFavoriteBtnClick(long botId) {
        }

        @Override
        public void onBackBtnClick() {
        }

        @Override
        public boolean isBlock(AIBotChatBizType type, AIBotMessage message) {
            return block;
        }

        /**
         * Records the unlock and refuses it at once with onConfirm(false, null), so the send must
         * stop there.
         */
        @Override
        public void unlockFlowStart(AIBotChatBizType bizType, UnlockCallback unlockListener) {
            events.add("unlock");
            unlockListener.onConfirm(false, null);
        }
    }
}
