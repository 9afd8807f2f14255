/*
 * Reacts to the app moving between foreground and background. On stop it disables the shared state
 * and notifies observers with false; on start it enables the state and notifies with true. Each
 * handler also times its own work.
 */
package com.meldavia.wkdgv.adcore.global;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.TimingLogger;
import unnamed.AppLifecycleManager;

/*
 * 监听应用进入前台/后台
 */
public class ProcessLifecycleObserver$1 implements LifecycleObserver {
    
    
    // 状态管理器
    public final AppLifecycleManager state;
    
    /**
     * This manager is the one passed to notifyObservers on every lifecycle change.
     */
    public ProcessLifecycleObserver$1(AppLifecycleManager state) {
        this.state = state;
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        long ctm = System.currentTimeMillis();
        
        // 置状态
        AppLifecycleManager.setEnabled(false);
        // The flag is set before observers are told, so they see the new state when notified.
        AppLifecycleManager.notifyObservers(state, false);
        
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441377823L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        long ctm = System.currentTimeMillis();
        
        // 置状态
        AppLifecycleManager.setEnabled(true);
        AppLifecycleManager.notifyObservers(state, true);
        
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441377823L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }
}
