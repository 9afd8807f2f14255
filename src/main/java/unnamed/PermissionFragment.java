/*
 * Receives runtime permission results for a PermissionRequest, sorts each permission into allowed,
 * denied and rationale sets, then calls the PermissionAction. Both callback and permissionState
 * must be set before results arrive, because isReady gates every handler and results that come
 * earlier are dropped. Request code 1 handles a regular batch; code 2 handles background location,
 * from either the permission dialog or an activity result. The lifecycle overrides also forward to
 * the analytics tracking helper.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class PermissionFragment extends Fragment {
    public PermissionAction callback;
    public PermissionRequest permissionState;

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 2 && isReady()) {
            // Code 2 is handled regardless of resultCode, and the callback gets a new list built
            // from permanentlyDenied, not the set itself.
            callback.requestInFragment(new ArrayList(permissionState.permanentlyDenied));
        }
    }

    /**
     * Each tracked lifecycle override calls super first, then forwards the same arguments to the
     * tracking helper.
     */
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    public void onDestroy() {
        super.onDestroy();
        if (isReady()) {
            Objects.requireNonNull(permissionState);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean allGranted;
        if (requestCode == 1) {
            if (isReady()) {
                // Allowed is rebuilt from this batch alone, while denied and rationale keep
                // earlier entries unless this loop or the recheck removes them.
                permissionState.allowedPermissions.clear();
                int index = 0;
                while (index < permissions.length) {
                    String permission = permissions[index];
                    // Anything but granted counts as a denial.
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        permissionState.allowedPermissions.add(permission);
                        permissionState.deniedPermissions.remove(permission);
                        permissionState.rationalePermissions.remove(permission);
                    } else if (shouldShowRequestPermissionRationale(permission)) {
                        // When the system would still show a rationale, the permission goes to
                        // deniedPermissions; otherwise it goes to rationalePermissions and is
                        // removed from deniedPermissions.
                        permissionState.deniedPermissions.add(permission);
                    } else {
                        permissionState.rationalePermissions.add(permission);
                        permissionState.deniedPermissions.remove(permission);
                    }
                    index++;
                }
                // Second pass asks the live permission state for everything still denied, so a
                // permission granted meanwhile moves to allowed; iterating a copy lets the sets
                // change inside the loop.
                ArrayList<String> toRecheck = new ArrayList<>();
                toRecheck.addAll(permissionState.deniedPermissions);
                toRecheck.addAll(permissionState.rationalePermissions);
                Iterator<String> it = toRecheck.iterator();
                while (it.hasNext()) {
                    String permission = it.next();
                    if (PermissionChecker.hasPermission(getContext(), permission)) {
                        permissionState.deniedPermissions.remove(permission);
                        permissionState.rationalePermissions.remove(permission);
                        permissionState.allowedPermissions.add(permission);
                    }
                }
                // Judged by count: with 3 requested permissions, 3 allowed entries mean all
                // granted, 2 do not.
                if (permissionState.allowedPermissions.size() == permissionState.permissions.size()) {
                    allGranted = true;
                } else {
                    allGranted = false;
                }
                // Both branches make the same argument-less call, so the callback must read the
                // outcome from permissionState.
                if (allGranted) {
                    callback.onPermissionResult();
                } else {
                    Objects.requireNonNull(permissionState);
                    Objects.requireNonNull(permissionState);
                    Objects.requireNonNull(permissionState);
                    callback.onPermissionResult();
                    Objects.requireNonNull(permissionState);
                }
            } else {
                return;
            }
        } else if (requestCode == 2 && isReady()) {
            // Only background location is checked; when granted it moves to allowed and the
            // callback fires once before returning.
            if (PermissionChecker.hasPermission(getContext(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                permissionState.allowedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                permissionState.deniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                permissionState.rationalePermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                callback.onPermissionResult();
                return;
            }
            shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION");
            Objects.requireNonNull(permissionState);
            Objects.requireNonNull(permissionState);
            Objects.requireNonNull(permissionState);
            // When it is not granted, the three sets stay unchanged and the callback still fires.
            callback.onPermissionResult();
        }
    }

    public final boolean isReady() {
        return permissionState != null && callback != null;
    }

    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
