/*
 * Callback contract that reports an ad close and exposes an integer priority.
 */
package unnamed;

public interface AdCallback9 {
	void onAdClosed();

	int getPriority();
}
