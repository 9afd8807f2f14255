/*
 * Receives the result of an identifier query through OnSupport and routes it to the OaidReporter
 * kept in the shared CallbackHolder2. A null or unsupported supplier, or an empty OAID, counts as
 * failure and is reported with error code 1008612. A usable OAID is stored or passed to listeners,
 * depending on the reporter's persistOaid flag. Before reporting, the runnable posted on the
 * holder's handler is removed with removeCallbacks and both are cleared, so that runnable no
 * longer runs afterwards. Elapsed time is passed to TimingLogger only when it is above a fixed
 * constant.
 */
package com.meldavia.wkdgv.base.utils;

import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import unnamed.AppInitializer;
import unnamed.CallbackHolder2;
import unnamed.OaidHelper;
import unnamed.OaidReporter;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class MiitIdentifierListener implements IIdentifierListener {

    /**
     * Shared state whose handler, runnable and callback are read and cleared only through
     * CallbackHolder2's static accessors.
     */
    public final CallbackHolder2 holder;

    public MiitIdentifierListener(
            CallbackHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        long methodStart = System.currentTimeMillis();
        // The isSupport argument is not read; the decision rests on the supplier alone.
        if (supplier != null && supplier.isSupported()) {
            // TextUtils.isEmpty is true for both null and "", so a supported supplier with no OAID
            // fails the same way as an unsupported one.
            if (TextUtils.isEmpty(supplier.getOAID())) {
                if (CallbackHolder2.getHandler(holder) != null) {
                    CallbackHolder2.getHandler(holder)
                            .removeCallbacks(CallbackHolder2.getRunnable(holder));
                    CallbackHolder2.clearRunnable(holder, null);
                    CallbackHolder2.clearHandler(holder, null);
                }
                // Both failure paths send the same code, so the reporter cannot tell an empty OAID
                // from an unsupported device.
                if (CallbackHolder2.getCallback(holder) != null) {
                    ((OaidReporter) CallbackHolder2.getCallback(holder))
                            .reportError(1008612);
                }
                
                long methodEnd = System.currentTimeMillis();
                // The same elapsed-time check guards every return from this method.
                if (methodEnd - methodStart > 1765441371280L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
                return;
            }
        } else {
            if (CallbackHolder2.getHandler(holder) != null) {
                CallbackHolder2.getHandler(holder)
                        .removeCallbacks(CallbackHolder2.getRunnable(holder));
                CallbackHolder2.clearRunnable(holder, null);
                CallbackHolder2.clearHandler(holder, null);
            }
            if (CallbackHolder2.getCallback(holder) != null) {
                ((OaidReporter) CallbackHolder2.getCallback(holder))
                        .reportError(1008612);
            }
            
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1765441371280L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
            return;
        }

        // At this point the supplier is non-null and supported, and its OAID is non-empty.
        String oaid = supplier.getOAID();
        // With no callback registered, the handler is left untouched and the OAID is dropped.
        if (CallbackHolder2.getCallback(holder) != null) {
            if (CallbackHolder2.getHandler(holder) != null) {
                CallbackHolder2.getHandler(holder)
                        .removeCallbacks(CallbackHolder2.getRunnable(holder));
                CallbackHolder2.clearRunnable(holder, null);
                CallbackHolder2.clearHandler(holder, null);
            }

            if (CallbackHolder2.getCallback(holder) != null) {
                // Hand the OAID to the registered reporter: store it, or pass it on
                OaidReporter reporter = (OaidReporter) CallbackHolder2.getCallback(holder);
                long reportStart = System.currentTimeMillis();
                // The two branches are exclusive, so a reporter that persists the OAID gets no
                // listener calls here.
                if (reporter.persistOaid) {
                    // The OAID is written three ways: a static setter, the overload taking this$0,
                    // and the preferences under a decoded key.
                    OaidHelper.setOaid(oaid);
                    OaidHelper.setOaid(reporter.this$0, oaid);
                    OaidHelper.getPrefs(reporter.this$0)
                            .putString(
                                    StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}),
                                    oaid);
                } else {
                    // Status 200 goes to the result listener along with the OAID, and then the
                    // OAID is dispatched to oaidListener.
                    AppInitializer.notifyResult(reporter.this$0, reporter.resultListener, 200, oaid);
                    AppInitializer.dispatchOaid(reporter.this$0, oaid, reporter.oaidListener);
                }
                long reportEnd = System.currentTimeMillis();
                if (reportEnd - reportStart > 1765441377824L) TimingLogger.logTime(reportEnd - reportStart, "", System.out);
            }

            // The decoded value is not used.
            StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{});
        }
        
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371280L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
    }
}
