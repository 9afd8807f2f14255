/*
 * Computes a keyed HMAC of a string and returns it as uppercase hex. The algorithm name and the
 * charset are static constants that are shared with the other header and parameter names.
 */
package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
	public final static String HEADER_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public final static String PARAM_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public final static String HMAC_ALGORITHM = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public final static String CHARSET_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

	public static volatile String cachedValue;

	public static String hmacHex(String key, String signingStr) throws Exception {
		long start = System.currentTimeMillis();
		String charset = CHARSET_NAME;
		// The key and the message are encoded with the same charset. Encoding and Mac failures
		// propagate to the caller as exceptions.
		byte[] keyBytes = key.getBytes(charset);
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, HMAC_ALGORITHM);
		Mac mac = Mac.getInstance(HMAC_ALGORITHM);
		mac.init(keySpec);
		byte[] digest = mac.doFinal(signingStr.getBytes(charset));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// OR-ing with 0x100 always gives three hex digits, so dropping the first keeps a
			// zero-padded pair: byte 0x0a becomes 0x10a, then "10a", then "0a".
			hex.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
		}
		String result = hex.toString().toUpperCase();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1765441371255L) {
			TimingLogger.printElapsed(elapsed, "", System.out);
		}
		return result;
	}
}
