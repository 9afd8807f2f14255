package unnamed;

public class DebugTrace {
	public static boolean enabled;

	// Only touches the current thread's name; the message itself is not written anywhere
	public static void log(String message) {
		if (DebugTrace.enabled) {
			Thread.currentThread().getName();
		}
	}
}
