/*
 * Checks two pay paths from the launch module. The pay service that BInitializer.create binds
 * answers a pay request through its error callback rather than its success callback.
 * WebCallbackTask answers the page exactly once and leaves its RequestSender in the failed status.
 */
package com.meldavia.wkdgv.major;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.app.sdk.major.activity.LGSdkWebInterface$3;
import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorResult2;
import unnamed.InnerBuyFunction;
import unnamed.RequestSender;
import unnamed.ServiceLocator;
import unnamed.WebCallbackTask;

@RunWith(RobolectricTestRunner.class)
public class BInitializerTest {
    @Test
    public void boundPayServiceAnswersUnpaid() {
        new BInitializer().create(RuntimeEnvironment.getApplication());
        final boolean[] paid = {false};
        final ErrorResult2[] error = {null};
        // A null first argument and empty PayParams are enough to reach the service's failure
        // path.
        ServiceLocator.get(InnerBuyFunction.class).pay(null, FunctionInnerBuy.PayMode.ALIPAY,
                new FunctionInnerBuy.PayParams(), data -> paid[0] = true, e -> error[0] = e);
        assertFalse(paid[0]);
        assertNotNull(error[0]);
    }

    @Test
    public void webCallbackAnswersThePageAndReportsFailure() {
        RequestSender sender = new RequestSender();
        List<Object> answers = new ArrayList<>();
        // run() is called directly, so the answer and status are set by the time the asserts run.
        new WebCallbackTask(sender, new LGSdkWebInterface$3(answers::add)).run();
        assertEquals(1, answers.size());
        assertEquals(RequestSender.STATUS_FAILED, sender.lastStatus);
    }
}
