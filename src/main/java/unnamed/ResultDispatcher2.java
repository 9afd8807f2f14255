/*
 * Runs a ResultCallback8 on a fixed result list, timing the call and printing the duration only
 * when it passes a fixed threshold.
 */
package unnamed;

import java.util.List;

public final class ResultDispatcher2 implements Runnable {
    public final ResultCallback8 callback;
    public final List results;

    public ResultDispatcher2(ResultCallback8 resultCallback8, List list) {
        this.callback = resultCallback8;
        this.results = list;
    }

    @Override
    public final void run() {
        ResultCallback8 resultCallback = callback;
        List list = results;
        long start = System.currentTimeMillis();
        resultCallback.onResult(list);
        long elapsed = System.currentTimeMillis() - start;
        // For example, an onResult call that takes 5 ms gives elapsed 5, far below this threshold,
        // so nothing is printed.
        if (elapsed > 1765441377705L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }
}
