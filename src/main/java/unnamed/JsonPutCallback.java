/*
 * Result callback that hands a success string to a waiting thread: it writes the string into the
 * shared JSONObject, stores it in the AtomicReference and then releases the CountDownLatch, while
 * failure only releases the latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class JsonPutCallback implements ResultCallback {
    public final AtomicReference result;
    public  final JSONObject json;
    public final CountDownLatch doneLatch;


    public JsonPutCallback(SyncContext context, JSONObject json, AtomicReference result, CountDownLatch doneLatch) {
        this.json = json;
        this.result = result;
        this.doneLatch = doneLatch;
    }

    @Override
    public void onSuccess(Object vector) {
        long start = System.currentTimeMillis();
        // The success value must be a String, and this cast runs before the try, so the finally
        // below is not reached if the cast throws.
        final String value1 = (String) vector;

        long first = System.currentTimeMillis();
        try  {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value1);
        } catch (Exception e) {
            e.printStackTrace();
        }  finally {
            // Storing the result and counting down inside finally means a thread waiting on
            // doneLatch wakes even when put throws.
            result.set(value1);
            doneLatch.countDown();
    	    long last = System.currentTimeMillis();
		    long finaltime = last - first;
		    if (finaltime > 1765441377854L) {
		        TimingLogger.log(finaltime, "", System.out);
		    }
        }

	    long last = System.currentTimeMillis();
	    long finaltime = last - start;
	    if (finaltime > 1765441377854L) {
	        TimingLogger.log(finaltime, "", System.out);
	    }
    }

    @Override
    public void onFail(String s) {
	    long start = System.currentTimeMillis();
        // Failure releases the latch without touching result, so the waiter sees whatever the
        // reference already held.
        doneLatch.countDown();
	    long last = System.currentTimeMillis();
      	long finaltime = last - start;
        if (finaltime > 1765441377854L) {
      		TimingLogger.log(finaltime, "", System.out);
      	}
    }
}
