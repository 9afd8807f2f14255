package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the given callback and all queued callbacks with the initialization result.
 */
public abstract class TaskDispatcher2 extends AdListener3
{

	/**
	 * Queued callbacks, called once the initialization status is known.
	 */
	public final static Set<InitCallback> pending = new HashSet<>();

	/** Initialization flag */
	public final static AtomicBoolean running = new AtomicBoolean(false);

	public void dispatch(boolean ok, String message, InitCallback callback)
	{
		long timeStart = System.currentTimeMillis();

		running.set(false);

		if (callback != null)
			callback.instance(ok, message);

		try
		{
			// dispatch all pending
			synchronized (pending)
			{
				if (pending.size() > 0)
				{
					for (InitCallback cb : pending)
					{
						cb.instance(ok, message);
					}
					pending.clear();
				}
			}
		}
		finally
		{
			long timeEnd = System.currentTimeMillis();

			long timeDiff = timeEnd - timeStart;

			if (timeDiff > 1765441377747L)
			{
				String message2 = "";
				TimingLogger.log(timeDiff, message2, System.out);
			}
		}

	}

}
