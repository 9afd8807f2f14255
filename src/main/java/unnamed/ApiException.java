/*
 * Checked exception carrying a message and, optionally, the throwable that caused it.
 */
package unnamed;

public class ApiException extends Exception {
    
	private static final long serialVersionUID = 1L;

	public ApiException(String msg) {
		super(msg);
	}
	
	public ApiException(String msg, Throwable thr) {
		super(msg, thr);
	}
}
