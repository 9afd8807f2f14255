/*
 * Shows a permission explanation in a full-width window pinned to the top of the screen, then
 * starts the system permission requests. The static requestPermissions method checks each
 * permission first. If all are granted, it answers the callback at once. Otherwise it stores the
 * callback in pendingCallbacks under a request id and starts this activity with the message, the
 * permission list and the id as extras. onCreate shows the message, routes background location by
 * Android version and hands the permission sets to a PermissionRequest.
 */
package com.velvitra.pemgn.utils.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.emulatconcre.anecdo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.PermissionRequest;
import unnamed.PermissionChecker;
import unnamed.StringDecoder;

/**
 * 统一权限申请向导活动类
 */
public class PermissionGuideActivity extends AppCompatActivity {

    public final static String EXTRA_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String EXTRA_PERMISSIONS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String EXTRA_REQUEST_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Callbacks waiting on a started guide, keyed by the request id carried in the intent; the map
     * is static, so entries outlive the calling activity instance.
     */
    public final static HashMap<Long, PermissionCallback2> pendingCallbacks = new HashMap<>();

    public static void requestPermissions(FragmentActivity activity, String message, PermissionCallback2 callback, String... permissions) {
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // If the caller is finishing or destroyed, nothing is started and the callback is never
        // called.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            boolean isPermissionAll = true;
            // Stops at the first permission not yet granted; with no permissions the loop does not
            // run, so the callback reports success with two empty lists.
            for (String permission : permissionList) {
                if (!PermissionChecker.isGranted(activity, permission)) {
                    isPermissionAll = false;
                    break;
                }
            }
            if (isPermissionAll) {
                //所有权限都已授权
                callback.onResult(true, permissionList, new ArrayList<>());
            } else {
                //先显示申请说明
                Intent intent = new Intent(activity, PermissionGuideActivity.class);
                intent.putExtra(EXTRA_MESSAGE, message);
                intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissionList);
                // 生成一个唯一标识并存储回调
                long requestId = System.currentTimeMillis();
                intent.putExtra(EXTRA_REQUEST_ID, requestId);
                pendingCallbacks.put(requestId, callback);
                activity.startActivity(intent);
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches outside the window arrive here because of FLAG_WATCH_OUTSIDE_TOUCH, and they
        // close the guide.
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finish();
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The window takes no touches itself and lets them pass to the windows behind it, while
        // still receiving ACTION_OUTSIDE for touches beyond its bounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
        setContentView(R.layout.cm3z);
        // Without a message extra, the text view keeps whatever the layout sets.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_MESSAGE)) {
            TextView tvMessage = findViewById(R.id.text);
            tvMessage.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        }
        if (getIntent() != null && getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            List<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
            // The set drops duplicate permissions and their order.
            HashSet<String> simpleList = new HashSet<>(permissions);
            HashSet<String> moreList = new HashSet<>();
            boolean isHasBackgroundLocationRequest = false;
            if (simpleList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkVersion = Build.VERSION.SDK_INT;
                int targetSdkVersion = getApplicationInfo().targetSdkVersion;
                // On an API 30 device with target 30, background location leaves the set and the
                // flag marks it for a separate step. On API 28 it moves to moreList. On API 29, or
                // on an API 30 device with a lower target, it stays in simpleList with the other
                // permissions.
                if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    //安卓11及以上
                    isHasBackgroundLocationRequest = true;
                    simpleList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else if (sdkVersion < Build.VERSION_CODES.Q) {
                    //安卓10以下
                    simpleList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    moreList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
            PermissionRequest instance = new PermissionRequest(this, null, simpleList, isHasBackgroundLocationRequest, moreList);
            instance.start(new unnamed.PermissionCallback2(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Gets whether every permission was granted, plus the granted and denied lists.
     */
    public interface PermissionCallback2 {
        void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList);
    }
}
