/*
 * Holds the state of one runtime permission request and drives it. start stores the result
 * callback and runs a PermissionActionChain whose instance is a LocationPermissionRequest. The
 * steps call requestInFragment to ask the system through a headless fragment. That fragment is
 * found or added under the tag InvisibleFragment on the host's fragment manager. It is given this
 * request and the current action so the system result can be routed back. The five string sets
 * start empty, ready for results to be sorted into.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.Set;

public class PermissionRequest {

    public FragmentActivity activity;
    public Fragment fragment;
    public Set<String> permissions;
    public boolean showRationale;
    public Set<String> extraPermissions;

    public ResultCallback9 callback;

    public Set<String> allowedPermissions=new HashSet<>();
    public Set<String> deniedPermissions=new HashSet<>();
    public Set<String> rationalePermissions=new HashSet<>();
    public Set<String> pendingPermissions=new HashSet<>();
    public Set<String> permanentlyDenied=new HashSet<>();


    public PermissionRequest(FragmentActivity activity, Fragment fragment, Set<String> permissions, boolean showRationale, Set<String> extraPermissions) {
        this.activity = activity;
        this.fragment = null;
        this.permissions = permissions;
        this.showRationale = showRationale;
        this.extraPermissions = extraPermissions;
    }

    public void start(ResultCallback9 callback) {
        this.callback = callback;
        // The instance is set before check, so the chain has its next step in place when it runs.
        PermissionAction actionChain=new PermissionActionChain(this);
        actionChain.instance=new LocationPermissionRequest(this);
        actionChain.check();
    }


    public final PermissionFragment getInvisibleFragment() {
        FragmentManager fragmentManager;
        // 如果 fragment 不为空，则需要通过 fragment 的getChildFragmentManager() 来获取 FragmentManager
        if (fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        } else {
            fragmentManager = activity.getSupportFragmentManager();
        }
        // 先判断是是否已经存在 InvisibleFragment，如果存在直接返回已存在的 隐藏的 fragment。
        Fragment fragmentByTag = fragmentManager.findFragmentByTag("InvisibleFragment");
        PermissionFragment invisibleFragment;

        // Reusing the tagged fragment keeps one headless fragment per manager across repeated
        // requests.
        if (fragmentByTag != null) {
            invisibleFragment = (PermissionFragment) fragmentByTag;
        } else {
            invisibleFragment = new PermissionFragment();
            // 利用 FragmentManager 动态的添加一个隐藏的fragment。通过隐藏的 fragment 来实现权限申请。commitNowAllowingStateLoss() 会立即执行。
            fragmentManager.beginTransaction().add(invisibleFragment, "InvisibleFragment").commitNowAllowingStateLoss();
        }
        return invisibleFragment;
    }


    public void requestInFragment(Set<String> toRequest, PermissionAction action) {
        PermissionFragment invisibleFragment = getInvisibleFragment();
        // Both are set before requesting, so the fragment knows which request and step to report
        // to.
        invisibleFragment.permissionState=this;
        invisibleFragment.callback=action;
        // Every request from here uses request code 1.
        invisibleFragment.requestPermissions(toRequest.toArray(new String[]{}), 1);
    }
}
