/*
 * Feeds WXEntryActivity's message handler a token reply carrying the error code 40029 and checks
 * that the callback found through ServiceLocator receives exactly one result holding that code.
 * Results keeps only the Document passed to onRequestResult. Its other callbacks do nothing, and
 * it reports itself ready and enabled.
 */
package com.app.sdk.major.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Document;
import unnamed.PermissionResultCallback2;
import unnamed.ResponseHandler;
import unnamed.ResultCallback2;
import unnamed.ServiceLocator;

/** WeChat login's token reply (message 1): an error code in it reaches the login callback. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Only onRequestResult records anything, so the size of seen counts how many results the
     * handler delivered.
     */
    static class Results implements PermissionResultCallback2 {
        final List<Document> seen = new ArrayList<>();

        public void onRequestResult(int resultCode, Document permissionInfo) { seen.add(permissionInfo); }
        public void onRationaleNeeded(Context context, int resultCode, ResponseHandler callback) { }
        public void onSettingsRequested(Context context, String refDescription, ResultCallback2 callback) { }
        public void onWechatResponse(int responseCode, BaseResp resp) { }
        /**
         * Returns null, so the branch under test must finish without using a context from this
         * callback.
         */
        public Context getContext() { return null; }
        public boolean isReady() { return true; }
        public boolean isEnabled() { return true; }
    }

    @Test
    public void aRejectedCodeEndsTheLoginWithItsError() {
        Results results = new Results();
        // Registered before the handler runs, so the handler's lookup of the callback finds this
        // instance.
        ServiceLocator.registerInstance(PermissionResultCallback2.class, results);
        Message reply = Message.obtain();
        // what = 1 selects the token-reply branch of the handler.
        reply.what = 1;
        Bundle data = new Bundle();
        // the reply's key names are hidden strings (empty here): its error code sits under ""
        data.putString("", "{\"\":40029}");
        reply.setData(data);

        // Called directly with a null constructor argument, so the handler runs at once on this
        // thread without a Looper. This branch must not use that argument.
        new WXEntryActivity.MessageHandler(null).handleMessage(reply);

        assertEquals(1, results.seen.size());
        // The number 40029 from the reply's JSON comes back as the count of the delivered
        // Document.
        assertEquals(40029, results.seen.get(0).getCount());
    }
}
