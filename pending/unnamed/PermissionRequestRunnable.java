/*
 * Sorts the permissions of a queued request entry into unknown, granted, recently denied, blocked
 * and still-to-ask lists. It then either reports a result straight away or starts a runtime
 * permission request for the rest. Results go out through the entry's metadata, cast to
 * PermissionCheckCallbacks. Decided cases go to onResult; the rest go to requestPermissionsList
 * and to a PermissionRequest with a PermissionResultForwarder. Background location is split off
 * depending on the platform level, and a guide may be posted 200 ms later.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class PermissionRequestRunnable implements Runnable {

    public final RecordEntry request;

    public final FragmentActivity activity;

    @Override
    public final void run() {
        RecordEntry request = this.request;
        FragmentActivity activity = this.activity;
        // Stop before touching the lists, so nothing is reported or requested for a screen that is
        // closing or gone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final AdViewCallback metadata = request.metadata;
        final long timestamp = request.timestamp;
        final ArrayList<String> allowPermissions = new ArrayList<>();

        ArrayList<String> unhandledPermissions = new ArrayList<>();

        ArrayList<String> mRequestPermissions = new ArrayList<>();
        ArrayList<String> grantedPermissions = new ArrayList<>();
        ArrayList<String> neverAskPermissions = new ArrayList<>();
        List<String> rejectList = new ArrayList<>();

        ArrayList<String> rejectPermissions = new ArrayList<>();

        List<String> allPermissions = PermissionRequest2.getKnownPermissions();
        // Tags missing from getKnownPermissions go to rejectPermissions and end up in the failure
        // list passed to onResult.
        for (String permission : request.tags) {
            boolean knownPermission = false;
            if (allPermissions.contains(permission)) {
                allowPermissions.add(permission);
                knownPermission = true;
            }
            if (!knownPermission) {
                rejectPermissions.add(permission);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        // The recently-denied check only runs for a positive timestamp; with 0 or less, rejectList
        // stays empty.
        boolean foregroundOnly = timestamp > 0;
        for (String permission : allowPermissions) {
            // Each known permission lands in exactly one list, tested in order. A granted
            // permission goes to grantedPermissions, and one recently denied since the timestamp
            // goes to rejectList. It is blocked when none of the four state-and-feature-disabled
            // pairs holds and the activity would not show a rationale. Everything else is still to
            // be asked.
            if (PermissionChecker.hasPermission(AppContextHolder.getContext(), permission)) {
                grantedPermissions.add(permission);
            } else if (foregroundOnly && PermissionCallbackBase.isRecentlyDenied(permission, timestamp)) {
                rejectList.add(permission);
            } else if (!((PermissionCallbackBase.isNeverAsked(permission) && !PermissionCallbackBase.isNeverAskedEnabled()) ||
                    (PermissionCallbackBase.isRationaleShown(permission) && !PermissionCallbackBase.isRationaleEnabled()) ||
                    (PermissionCallbackBase.isGuideShown(permission) && !PermissionCallbackBase.isGuideEnabled()) ||
                    (PermissionCallbackBase.isGuidedList(Collections.singletonList(permission)) && !PermissionCallbackBase.isGuidedListEnabled()))
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                // 系统不再允许显示权限说明
                neverAskPermissions.add(permission);
            } else {
                mRequestPermissions.add(permission);
            }
        }

        // Collects every permission that is neither granted nor to be asked: unknown tags, then
        // recently denied, then blocked.
        final ArrayList<String> surrogatePermissions = new ArrayList<>();
        surrogatePermissions.addAll(rejectPermissions);
        surrogatePermissions.addAll(rejectList);
        surrogatePermissions.addAll(neverAskPermissions);
        // Nothing is ever added to guideList, so each failing onResult gets an empty first list.
        ArrayList<String> guideList = new ArrayList<>();
        // With something granted and nothing left to ask, the request ends here. It succeeds only
        // if no permission failed. Example: A granted and B unknown gives onResult(false, [], [B],
        // []).
        if (grantedPermissions.size() > 0) {


            ((PermissionCheckCallbacks) metadata).permissionRequest.getInvisibleFragment();
            if (mRequestPermissions.size() == 0) {
                if (surrogatePermissions.size() > 0) {
                    ((PermissionCheckCallbacks) metadata).onResult(false, guideList, surrogatePermissions, neverAskPermissions);
                } else {
                    ((PermissionCheckCallbacks) metadata).onResult(true, grantedPermissions, surrogatePermissions, neverAskPermissions);
                }
                return;
            }
        }
        // Recently denied permissions go to onPendingPermissions with the captured record. If
        // nothing else is to be asked, the request fails here.
        if (rejectList.size() > 0) {
            PermissionCheckCallbacks callbacks = (PermissionCheckCallbacks) metadata;
            callbacks.permissionRequest.onPendingPermissions(callbacks.capturedRecord, rejectList);
            if (mRequestPermissions.size() == 0) {
                ((PermissionCheckCallbacks) metadata).onResult(false, guideList, surrogatePermissions, neverAskPermissions);
                return;
            }
        }
        // Blocked permissions with nothing left to ask end in failure; otherwise the remaining
        // permissions are requested.
        if (neverAskPermissions.size() > 0 && mRequestPermissions.size() == 0) {
            ((PermissionCheckCallbacks) metadata).onResult(false, guideList, surrogatePermissions, neverAskPermissions);
        } else {
            // 需要询问的权限
            if (metadata != null && mRequestPermissions.size() > 0) {
                ((PermissionCheckCallbacks) metadata).permissionRequest.requestPermissionsList(mRequestPermissions);
            }

            // The copy lets background location be removed without changing mRequestPermissions,
            // which still picks the guide group below.
            final HashSet set = new HashSet<>(mRequestPermissions);
            final int N = Build.VERSION.SDK_INT;

            boolean is_P_2 = false;
            // 使用的二次权限申请后台权限

            final HashSet 所有 = new HashSet();
            // On API 30+ with target 30+, background location leaves the set and is_P_2 is raised.
            // Below API 29 it moves from the set into 所有. On API 29, or on 30+ with a lower
            // target, it stays in the set.
            if (set.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int targetSdk = activity.getApplicationInfo().targetSdkVersion;
                if (N >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                    set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    is_P_2 = true;
                } else {

                    if (N < Build.VERSION_CODES.Q) {
                        set.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        所有.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                }
            }
            // Starts the request with the trimmed set; the callback is a PermissionResultForwarder
            // built from the metadata and activity.
            new PermissionRequest(activity, null, set, is_P_2,所有).start(new PermissionResultForwarder(metadata, activity));

            String guide = request.name;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (!TextUtils.isEmpty(guide)) {
                boolean shown;
                shown = true;
                // The guide is shown only when request.name is non-empty and mRequestPermissions
                // matches all of GROUP_A, GROUP_B or GROUP_C: same size, every entry contained.
                // Example: if GROUP_A has two entries, asking both shows it, while asking one does
                // not.
                if (!(mRequestPermissions.size() == PermissionCallbackBase.PermissionGroups.GROUP_A.length
                        && new HashSet(Arrays.asList(PermissionCallbackBase.PermissionGroups.GROUP_A)).containsAll(mRequestPermissions))) {
                    if (!(mRequestPermissions.size() == PermissionCallbackBase.PermissionGroups.GROUP_B.length
                            && new HashSet(Arrays.asList(PermissionCallbackBase.PermissionGroups.GROUP_B)).containsAll(mRequestPermissions))) {
                        if (!(mRequestPermissions.size() == PermissionCallbackBase.PermissionGroups.GROUP_C.length
                                && new HashSet(Arrays.asList(PermissionCallbackBase.PermissionGroups.GROUP_C)).containsAll(mRequestPermissions))) {
                            shown = false;
                        }
                    }
                }
                if (shown) {
                    PermissionGuideLauncher runnable = new PermissionGuideLauncher(activity, guide);
                    // Posted 200 ms later on MainHandler.handler, after the request has already
                    // been started.
                    MainHandler.handler.postDelayed(runnable, 200);
                }
            }
        }

    }

    public PermissionRequestRunnable(RecordEntry request, FragmentActivity activity) {
        this.request = request;
        this.activity = activity;
    }
}
