package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cached request's answer is stored with the expiry time of the lifetime it was fetched with. */
@RunWith(RobolectricTestRunner.class)
public class CachedRequestTest {

    @Test
    public void answerExpiresAfterTheLifetimeItWasFetchedWith() {
        long before = System.currentTimeMillis();
        new FetchCallback("answer-key", "https://example.com/list", "answer-expiry", 60_000L, "q", Map.class)
                .onSuccess(Collections.singletonMap("a", 1));
        long expiry = CacheStore.expiryOf("answer-expiry");
        assertTrue(expiry >= before + 60_000L && expiry <= System.currentTimeMillis() + 60_000L);
    }
}
