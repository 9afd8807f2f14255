/*
 * Drives the AI video screen against the local AI server. generate types a prompt, picks 16:9 and
 * taps generate, and VideoTaskManager polls the server until the video is downloaded. setUp starts
 * the server, initialises the SDK and shortens polling to 50 ms, so a task finishes within
 * waitFor's 200 passes of 50 ms. VideoGeneConfig's listener and VideoTaskManager's task list are
 * shared singletons, so each test sets the listener and records the list size before acting.
 */
package com.bytedance.sdk.pai.core.widget.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.bytedance.sdk.pai.interfaces.IPAIVideoListener;
import com.bytedance.sdk.pai.interfaces.PAIVideoBizType;
import com.bytedance.sdk.pai.interfaces.UnlockCallback;
import com.bytedance.sdk.pai.model.VideoTaskCache;
import com.bytedance.sdk.pai.model.video.PAIWidgetAIVideoParams;
import com.bytedance.sdk.pai.paisdk_core.R;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.PaiNetConfig;

/** AI video: a prompt gives a task on the local AI server that is polled until its video is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class VideoTaskTest {

    @Before
    public void setUp() {
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
        // Must be set before any activity starts a task, or polling would use the longer default
        // interval.
        VideoTaskManager.setPollIntervalMs(50);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static VideoGeneActivity generate(String prompt) {
        VideoGeneActivity activity = Robolectric.buildActivity(VideoGeneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_prompt_input)).setText(prompt);
        activity.findViewById(R.id.ll_ratio_16_9).performClick();
        activity.findViewById(R.id.btn_gene).performClick();
        return activity;
    }

    @Test
    public void promptGivesPolledTaskWhoseVideoIsDownloaded() throws Exception {
        // Clears any listener an earlier test left on the shared config.
        VideoGeneConfig.INSTANCE.setListener(null);
        VideoGeneActivity activity = generate("a cat on the moon");
        TextView title = activity.findViewById(R.id.tv_title);
        waitFor(() -> "完成".equals(title.getText().toString()));
        assertEquals("完成", title.getText().toString());
        // The newest task is the last one in the shared list.
        VideoTaskCache task = VideoTaskManager.INSTANCE.getTasks().get(VideoTaskManager.INSTANCE.getTasks().size() - 1);
        assertEquals(1, task.saveStatus);
        // Read as ISO-8859-1 so every byte maps to one char and decoding cannot fail. The
        // downloaded file must carry the prompt, the chosen 16:9 ratio and 5s as the server wrote
        // them.
        String video = new String(Files.readAllBytes(new File(task.videoPath).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(video, video.contains("a cat on the moon|16:9|5s"));
        // The manager must report idle once the task has finished.
        assertTrue(VideoTaskManager.INSTANCE.isIdle());
    }

    @Test
    public void cancelBeforeTheTaskIsCreatedKeepsTheEditScreen() throws Exception {
        VideoGeneConfig.INSTANCE.setListener(null);
        int before = VideoTaskManager.INSTANCE.getTasks().size();
        VideoGeneActivity activity = generate("a late cat");
        // Cancel is clicked right after generate, before the task exists. After 500 ms and one
        // looper pass, the edit panel must still show and the task list must not have grown.
        activity.findViewById(R.id.btn_cancel).performClick();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_gene).getVisibility());
        assertEquals(before, VideoTaskManager.INSTANCE.getTasks().size());
    }

    @Test
    public void refusedUnlockSubmitsNothing() throws Exception {
        VideoGeneConfig.INSTANCE.setListener(new IPAIVideoListener() {
            @Override
            public boolean isBlock(PAIVideoBizType type) {
                return true;
            }

            @Override
            public void unlockFlowStart(PAIVideoBizType type, UnlockCallback callback) {
                // isBlock returns true, so the unlock flow runs, and it is refused here through
                // onConfirm(false, null).
                callback.onConfirm(false, null);
            }
        });
        int before = VideoTaskManager.INSTANCE.getTasks().size();
        VideoGeneActivity activity = generate("a dog");
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_gene).getVisibility());
        assertEquals(before, VideoTaskManager.INSTANCE.getTasks().size());
    }

    @Test
    public void removedWidgetNoLongerShowsResults() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment widget = VideoGenerateFragment.createWidget(new PAIWidgetAIVideoParams(Collections.emptyList(), null)).getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();
        // The banner reference is taken before removal, so its visibility can still be checked
        // once the fragment is gone.
        View banner = widget.requireView().findViewById(R.id.ll_video_gene);
        host.getSupportFragmentManager().beginTransaction().remove(widget).commitNow();
        // The task runs from a separate activity. Its result must not make the removed widget's
        // banner visible.
        TextView title = generate("a removed cat").findViewById(R.id.tv_title);
        waitFor(() -> "完成".equals(title.getText().toString()));
        // An extra wait and looper pass give any late result delivery time to reach the banner
        // before the check.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("完成", title.getText().toString());
        assertEquals(View.GONE, banner.getVisibility());
    }
}
