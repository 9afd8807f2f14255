/*
 * Hierarchy listener that calls an OnRemoveListener when one specific bound view is removed from
 * the watched parent; additions do nothing. Both callbacks run inside the same elapsed-time check
 * used elsewhere.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.app.shell.major.view.ObservableRemoveView;

// 子 View 移除监听器
public class ChildRemoveWatcher implements ViewGroup.OnHierarchyChangeListener {

    // 监听移除动作的业务接口
    public final ObservableRemoveView.OnRemoveListener listener;
    // 预期被移除的目标视图
    public final View view;

    public ChildRemoveWatcher(ObservableRemoveView.OnRemoveListener listener, View bindView) {
        this.listener = listener;
        view = bindView;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        long __st = System.currentTimeMillis();
        // no op
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377521L) TimingLogger.printElapsed(__el, "", System.out);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        long __st = System.currentTimeMillis();
        // The match is by reference, so only that exact View instance triggers the callback, and a
        // null listener turns the watcher off.
        if (listener != null && view == child) {
            // Any exception from the callback is swallowed, so a failing listener cannot break the
            // parent's child removal.
            try {
                // 尝试触发业务回调
                listener.onRemove();
            } catch (Exception ignored) {
            }
        }
        long __el = System.currentTimeMillis() - __st;
        if (__el > 1765441377521L) TimingLogger.printElapsed(__el, "", System.out);
    }
}
