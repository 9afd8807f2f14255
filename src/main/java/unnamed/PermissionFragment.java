package unnamed;

import android.content.Intent;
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

/**
 * Bridges runtime permission results to callback and keeps permissionState's allowed, denied and
 * rationale lists current. Request code 1 is the normal permission request and code 2 is the
 * background-location path.
 */
public class PermissionFragment extends Fragment {
    public PermissionAction callback;
    public PermissionRequest permissionState;

    /**
     * Only request code 2 is handled here. The callback gets a copy of permanentlyDenied, so
     * changes it makes do not reach the shared state.
     */
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2 && isReady()) {
            callback.requestInFragment(new ArrayList(permissionState.permanentlyDenied));
        }
    }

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

    /**
     * Does nothing unless both callback and permissionState are set.
     */
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        boolean z;
        String[] strArr2 = strArr;
        int i2 = i;
        if (i2 == 1) {
            if (isReady()) {
                // Cleared first, so allowed holds only this round's grants plus the re-check
                // below.
                permissionState.allowedPermissions.clear();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                int i3 = 0;
                while (i3 < strArr2.length) {
                    String str = strArr2[i3];
                    // A result of 0 means granted; anything else counts as a denial.
                    if (iArr[i3] == 0) {
                        permissionState.allowedPermissions.add(str);
                        permissionState.deniedPermissions.remove(str);
                        permissionState.rationalePermissions.remove(str);
                    } else if (shouldShowRequestPermissionRationale(str)) {
                        arrayList2.add(strArr2[i3]);
                        permissionState.deniedPermissions.add(str);
                    } else {
                        arrayList.add(strArr2[i3]);
                        permissionState.rationalePermissions.add(str);
                        permissionState.deniedPermissions.remove(str);
                    }
                    i3++;
                }
                // Re-checks every denied or rationale entry against the live grant state. This
                // catches permissions already held even when the dialog reported otherwise.
                ArrayList arrayList3 = new ArrayList();
                arrayList3.addAll(permissionState.deniedPermissions);
                arrayList3.addAll(permissionState.rationalePermissions);
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (PermissionChecker.hasPermission(getContext(), str2)) {
                        permissionState.deniedPermissions.remove(str2);
                        permissionState.rationalePermissions.remove(str2);
                        permissionState.allowedPermissions.add(str2);
                    }
                }
                // Compares only counts, so it means "all granted" only when allowed and
                // permissions hold the same entries.
                if (permissionState.allowedPermissions.size() == permissionState.permissions.size()) {
                    z = true;
                } else {
                    z = false;
                }
                // The callback fires on both outcomes. The listener must read permissionState to
                // tell them apart.
                if (z) {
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
        } else if (i2 == 2 && isReady()) {
            // When background location is now granted, it is moved into allowed and removed from
            // the other two lists before notifying.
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
            // The callback is still notified when background location stays ungranted.
            callback.onPermissionResult();
        }
    }

    /**
     * True only when both fields are non-null. Every result handler checks it first, so results
     * arriving without them are ignored.
     */
    public final boolean isReady() {
        return (permissionState == null || callback == null) ? false : true;
    }

    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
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
