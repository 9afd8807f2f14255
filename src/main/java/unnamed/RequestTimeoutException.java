/*
 * Response-code exception fixed at HTTP 408, Request Timeout, for the given resource URL.
 */
package unnamed;

public class RequestTimeoutException extends ResponseCodeException {

	public RequestTimeoutException(String resURL) {
		super(408, resURL);
	}

}
