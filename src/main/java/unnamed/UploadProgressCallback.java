/*
 * Shared progress callback for OSS put-object uploads. It ignores the request and size arguments
 * and only calls StringDecoder2.decode three times per progress event.
 */
package unnamed;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Upload progress callback; the progress values are not used.
 */
public final class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest>
{
	/**
	 * A single shared instance serves every upload, since the class holds no state.
	 */
	public static final UploadProgressCallback instance = new UploadProgressCallback();

	@Override
	public final void onProgress(PutObjectRequest request, long currentSize, long totalSize)
	{
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
}
