/*
 * Runs PayRunnable synchronously on the test thread with a fresh RequestSender, a null second
 * argument, an order string and a callback that records failure codes and a paid flag. With no
 * Alipay client present, the callback must get exactly one failure, code 501, and no success.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** An Alipay order: without the Alipay client the callback hears failure 501 and never success (unpaid). */
public class PayRunnableTest {

    @Test
    public void withoutTheAlipayClientThePaymentFailsWith501() {
        final List<Integer> codes = new ArrayList<>();
        // One-element arrays and a final list let the anonymous callback record results that the
        // asserts read afterwards.
        final boolean[] paid = {false};
        new PayRunnable(new RequestSender(), null, "order=1", new ResultCallback2() {
            @Override
            public void onSuccess() {
                paid[0] = true;
            }

            @Override
            public void onFailure(int code, String message) {
                codes.add(code);
            }
        }, "app://pay").run();
        assertFalse(paid[0]);
        assertEquals(1, codes.size());
        assertEquals(501, (int) codes.get(0));
    }
}
