/*
 * Runs a throttled storage-related permission request from an Activity. requestPermission runs
 * onGranted at once if access is already granted. Otherwise, if a request is already on record
 * within the last day, it reports denial and shows a tip dialog. If not, it records the request
 * time, arms a 500 ms delayed check, and asks through PermissionUtils, whose callbacks cancel that
 * check. The lazily created singleton holds lastRequestTime, loaded from shared preferences in the
 * constructor and updated by recordRequestTime. showPermissionTip's confirm action starts an
 * Intent whose data URI carries this app's package name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;
import com.app.shell.major.view.PermissionTipDialog;

import java.util.List;

/**
 * 权限管理类，封装权限申请全流程处理
 */
public class PermissionManager {
    public static final String PERMISSION_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Shared instance, assigned once inside getInstance.
     */
    public static PermissionManager instance;
    /**
     * Epoch millis of the last recorded request; 0 means none, which lets requestPermission skip
     * the one-day throttle.
     */
    public long lastRequestTime;
    /**
     * Holds the pending delayed check; scheduleDelayedCheck replaces it and both permission
     * callbacks cancel it.
     */
    public DelayedRunner delayedRunner;

    public PermissionManager() {
        SharePrefenceUtils spUtils = new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        spUtils.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Loads the persisted request time so the one-day throttle carries over to a newly created
        // instance.
        lastRequestTime = spUtils.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        delayedRunner = new DelayedRunner();
    }

    /**
     * Double-checked locking: the outer null test avoids the lock once the instance exists, and
     * the inner test stops two threads that both passed the first test from each constructing one.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Steps run in a fixed order: grant check, default rationale, throttle, then the request. A
     * granted app never sees a dialog, and a throttled call never updates the stored request time.
     */
    public void requestPermission(final Activity activity, String rationaleMessage, final Runnable onGranted, final Runnable onDenied) {
        // 检查权限
        boolean granted = false;
        // On Android 13+ with a target of 13+, either of two runtime permissions or all-files
        // access counts as granted; older setups check a single permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上版本
            granted = ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED
                    || Environment.isExternalStorageManager();
        } else {
            // 低版本权限检查
            granted = ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        }

        if (granted) {
            onGranted.run();
            return;
        }

        // 未传入提示文案时使用默认文案
        if (TextUtils.isEmpty(rationaleMessage)) {
            rationaleMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // 一天内已申请过时不再申请，直接提示
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < 86400000L) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Example: one hour after the last request, the difference is 3,600,000 ms, which is
            // below 86,400,000 (24 h), so onDenied runs and then the tip dialog is shown.
            onDenied.run();
            showPermissionTip(activity, rationaleMessage);
            return;
        }

        // 记录本次申请时间
        recordRequestTime(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 设置延时检查
        final String finalRationale = rationaleMessage;
        // Arms the fallback check before the request starts. Because both callbacks cancel it, it
        // stays pending only while no result has arrived.
        scheduleDelayedCheck(finalRationale);

        // 请求权限
        final long requestStartTime = System.currentTimeMillis();
        // Chooses the permission list with the same version test as the grant check above.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{};
        } else {
            permissions = PermissionConstants.getPermissions(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PermissionUtils request = PermissionUtils.permission(permissions);
        final String finalRationale1 = rationaleMessage;
        // Always answers again(true), so the request continues whenever PermissionUtils asks for a
        // rationale decision.
        request.rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity transActivity, PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                callback.again(true);
            }
        });
        request.callback(new PermissionUtils.FullCallback() {
            // Cancels first so the delayed check cannot act after a result is already known.
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // 取消延时检查
                cancelDelayed();
                onGranted.run();
            }

            @Override
            public void onDenied(List<String> permissionsGranted, List<String> permissionsDenied) {
                cancelDelayed();
                // One granted, one denied and 120 ms elapsed gives true, and the tip is shown. The
                // same lists at 600 ms give false and no tip. onDenied runs in both cases.
                boolean isFastCallback = permissionsGranted != null && permissionsGranted.size() > 0 && permissionsDenied != null && permissionsDenied.size() > 0 && (System.currentTimeMillis() - requestStartTime) < 500;
                if (isFastCallback) {
                    showPermissionTip(activity, finalRationale1);
                }
                onDenied.run();
            }
        });
        // The explain handler, rationale and callback are all configured on the builder before
        // request() starts the flow.
        request.explain(DefaultDenialHandler.INSTANCE);

        request.request();
    }

    /**
     * 取消延时检查
     */
    public void cancelDelayed() {
        delayedRunner.cancel();
    }

    /**
     * 显示权限提示弹框
     *
     * @param activity      当前Activity
     * @param rationaleMessage 提示信息
     */
    public final void showPermissionTip(final Activity activity, String rationaleMessage) {
        // The dialog shows a title, the rationale text and two actions. Confirm shows a toast and
        // then starts the Intent; cancel does nothing.
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        dialog.show(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                rationaleMessage,
                new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        // 取消时不做处理
                    }
                }
        );
    }

    /**
     * 记录权限请求时间
     *
     * @param rationaleMessage 记录所用的键
     */
    public void recordRequestTime(String rationaleMessage) {
        // Persists the current time under the given key. The in-memory lastRequestTime changes
        // only when the key passes both string comparisons below.
        long currentTime = System.currentTimeMillis();
        new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{})).putLong(rationaleMessage, currentTime);
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(rationaleMessage)
                && StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(rationaleMessage)) {
            lastRequestTime = currentTime;
        }
    }

    /**
     * 调度延时检查任务
     *
     * @param rationaleMessage 提示信息
     */
    public void scheduleDelayedCheck(String rationaleMessage) {
        // Cancelling first keeps at most one check pending. The key is stored on the runner before
        // message what=1 is posted for delivery 500 ms later.
        delayedRunner.cancel();
        delayedRunner.pendingKey = rationaleMessage;
        Message msg = delayedRunner.handler.obtainMessage(1);
        delayedRunner.handler.sendMessageDelayed(msg, 500);
    }
}
