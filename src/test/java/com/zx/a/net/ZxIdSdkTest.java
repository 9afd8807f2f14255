package com.zx.a.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zx.sdk.api.SAIDCallback;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ZxIdSdkTest {
    @Test
    public void saidRequest() throws Exception {
        LocalServer.start();
        SaidClient.init(RuntimeEnvironment.getApplication());
        final CountDownLatch started = new CountDownLatch(1);
        ThreadPoolManager.SingletonHolder.INSTANCE.workerExecutor.execute(started::countDown);
        assertTrue(started.await(10, TimeUnit.SECONDS));
        final String[] result = new String[2];
        new SaidTask(SaidClient.getInstance(), "imei-1", "oaid-1", "", "", "", "app-1", new SAIDCallback() {
            @Override
            public void onSuccess(String said) {
                result[0] = said;
            }

            @Override
            public void onFailed(int code, String message) {
                result[1] = code + " " + message;
            }
        }).run();
        System.out.println("RESULT " + result[0] + " / " + result[1]);
    }
}
