package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * An error listener that logs its own handling time when it exceeds a threshold.
 */
public class ErrorTimingListener implements Response.ErrorListener
{
	public ErrorTimingListener(UserInfoManager managerUserInfo)
	{

	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		long timeStart = System.currentTimeMillis();

		long timeEnd = System.currentTimeMillis();

		long timeDiff = timeEnd - timeStart;

		if (timeDiff > 1765441377934L)
		{
			String message = "";
			TimingLogger.log(timeDiff, message, System.out);
		}

	}

}
