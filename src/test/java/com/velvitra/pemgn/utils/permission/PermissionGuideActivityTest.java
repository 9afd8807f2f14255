/*
 * Covers PermissionGuideActivity's request flow: requestPermissions answers at once when
 * everything is held, and otherwise starts the guide with a request id whose callback waits in the
 * static pendingCallbacks map. The guide's PermissionFragment then reports the outcome to that
 * callback, re-checking each permission instead of trusting the dialog's result codes.
 */
package com.velvitra.pemgn.utils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.PermissionFragment;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideActivityTest {
    @Test
    public void grantedPermissionsAnswerAtOnceOthersOpenTheGuide() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // Records only the all-granted flag of each answer, so the list's size counts how many
        // times the callback ran.
        PermissionGuideActivity.PermissionCallback2 callback = (all, granted, denied) -> answers.add(all);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionGuideActivity.requestPermissions(host, "camera", callback, Manifest.permission.CAMERA);
        // Already granted: the callback runs synchronously, exactly once, with true, and no
        // activity is started.
        assertEquals(List.of(true), answers);
        assertNull(shadowOf(host).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PermissionGuideActivity.requestPermissions(host, "camera", callback, Manifest.permission.CAMERA);
        Intent guide = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        long requestId = guide.getLongExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, 0L);
        // The callback is parked under the id the intent carries and has not run yet, so answers
        // still holds only the first result.
        assertSame(callback, PermissionGuideActivity.pendingCallbacks.get(requestId));
        assertEquals(1, answers.size());
    }

    @Test
    public void refusedPermissionsComeBackAsDeniedNotGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionGuideActivity.class);
        intent.putStringArrayListExtra(PermissionGuideActivity.EXTRA_PERMISSIONS, new ArrayList<>(List.of(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
        List<Object> answer = new ArrayList<>();
        // The intent carries no request id extra, so getLongExtra gives 0 and the callback is
        // registered under 0; put also replaces whatever another test left under that key in the
        // shared static map.
        PermissionGuideActivity.pendingCallbacks.put(intent.getLongExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, 0L),
                (all, granted, denied) -> { answer.add(all); answer.add(granted); answer.add(new HashSet<>(denied)); });
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();

        // the user refuses both; fine location may be asked again, coarse location not
        shadowOf(guide.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // setup() has attached the guide's fragment under this tag; calling its result method
        // directly delivers the system dialog's answer.
        PermissionFragment fragment = (PermissionFragment) guide.getSupportFragmentManager().findFragmentByTag("InvisibleFragment");
        // -1 is PackageManager.PERMISSION_DENIED for both; fine location is marked as askable
        // again, yet it is still reported denied just like coarse location.
        fragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1, -1});

        // Expected answer: all false, nothing granted, both denied (compared as a set, so order is
        // free); the guide then finishes.
        assertEquals(List.of(false, List.of(), Set.of(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)), answer);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void permissionHeldAtTheRecheckIsNotReportedDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionGuideActivity.class);
        intent.putStringArrayListExtra(PermissionGuideActivity.EXTRA_PERMISSIONS,
                new ArrayList<>(List.of(Manifest.permission.ACCESS_COARSE_LOCATION)));
        List<Object> answer = new ArrayList<>();
        PermissionGuideActivity.pendingCallbacks.put(intent.getLongExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, 0L),
                (all, granted, denied) -> { answer.add(all); answer.add(new HashSet<>(denied)); });
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();

        // the dialog answers refused, but the permission is held by the time it is checked again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionFragment fragment = (PermissionFragment) guide.getSupportFragmentManager().findFragmentByTag("InvisibleFragment");
        // The dialog reports denied, but the permission was granted just before, so the recheck
        // counts it as held.
        fragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1});

        // all is true and the denied set is empty, so the result codes alone don't decide the
        // answer.
        assertEquals(List.of(true, Set.of()), answer);
    }
}
