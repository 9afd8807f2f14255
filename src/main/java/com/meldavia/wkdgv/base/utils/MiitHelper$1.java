package com.meldavia.wkdgv.base.utils;

import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import unnamed.AppInitializer;
import unnamed.OaidHelper;
import unnamed.TimeoutHandler;

/**
 * The MSA SDK's answer for OaidHelper: the timeout is cancelled; an OAID is kept (helper and shared device ids) and
 * the callback hears 200, no OAID (unsupported device or empty id) is reported as 1008612.
 */
public class MiitHelper$1 implements IIdentifierListener {
    public final TimeoutHandler holder;

    public MiitHelper$1(TimeoutHandler holder) {
        this.holder = holder;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        String oaid = supplier != null && supplier.isSupported() ? supplier.getOAID() : null;
        TimeoutHandler.Callback callback;
        synchronized (TimeoutHandler.class) {
            callback = holder.callback;
            holder.callback = null;
            if (holder.handler != null) {
                holder.handler.removeCallbacks(holder.timeoutTask);
                holder.timeoutTask = null;
                holder.handler = null;
            }
        }
        if (!TextUtils.isEmpty(oaid)) {
            if (OaidHelper.instance != null) {
                OaidHelper.setOaid(OaidHelper.instance, oaid);
            }
            AppInitializer.ensureSharedState();
            AppInitializer.sharedState.oaid = oaid;
        }
        if (callback != null) {
            callback.onResult(TextUtils.isEmpty(oaid) ? 1008612 : 200);
        }
    }
}
