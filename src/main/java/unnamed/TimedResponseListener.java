/*
 * Wraps a SignedRequest and forwards each response to its success listener while timing the
 * handling. When FeatureFlags.instance() is true, it first computes the time since the stored
 * timestamp and string forms of the request params and the response, each empty when null, between
 * StringDecoder2.decode calls. The handling time goes to TimingLogger only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Forwards responses to the request's listener and logs slow handling.
 */
public final class TimedResponseListener implements Response.Listener
{
	public final SignedRequest payload;
	/**
	 * Must come from SystemClock.elapsedRealtime, because onResponse subtracts it from that
	 * clock's current reading.
	 */
	public final long timestamp;
	public final String requestKey;
	public final String tag;

	@Override
	public final void onResponse(Object response)
	{
		SignedRequest payload = this.payload;
		// A null payload throws NullPointerException here, before any timing or forwarding.
		Objects.requireNonNull(payload);

		long timeStart = System.currentTimeMillis();

		if (FeatureFlags.instance())
		{
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			long timeElapsed = SystemClock.elapsedRealtime() - timestamp;
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});

			JSONObject paramsObj = payload.params;
			String params = paramsObj != null ? paramsObj.toString() : "";

			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});

			String res = response != null ? response.toString() : "";

			StringDecoder2.decode(new byte[] {}, new byte[] {});
			StringDecoder2.decode(new byte[] {}, new byte[] {});
		}

		Response.Listener listener = payload.successListener;
		// With no listener, the response is dropped, but timing and the threshold check still run.
		if (listener != null)
			listener.onResponse(response);

		long timeEnd = System.currentTimeMillis();

		long timeDiff = timeEnd - timeStart;

		// Wall-clock milliseconds spent in this method, compared against the fixed threshold.
		if (timeDiff > 1765441371264L)
		{
			String message = "";
			TimingLogger.log(timeDiff, message, System.out);
		}

	}

	public TimedResponseListener(SignedRequest payload, long timestamp, String requestKey, String tag)
	{
		this.payload = payload;
		this.timestamp = timestamp;
		this.requestKey = requestKey;
		this.tag = tag;
	}
}
