package com.velvitra.pemgn.utils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideActivityTest {
    @Test
    public void grantedPermissionsAnswerAtOnceOthersOpenTheGuide() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        PermissionGuideActivity.PermissionCallback2 callback = (all, granted, denied) -> answers.add(all);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionGuideActivity.requestPermissions(host, "camera", callback, Manifest.permission.CAMERA);
        assertEquals(List.of(true), answers);
        assertNull(shadowOf(host).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PermissionGuideActivity.requestPermissions(host, "camera", callback, Manifest.permission.CAMERA);
        Intent guide = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        long requestId = guide.getLongExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, 0L);
        assertSame(callback, PermissionGuideActivity.pendingCallbacks.get(requestId));
        assertEquals(1, answers.size());
    }
}
