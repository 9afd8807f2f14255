package unnamed;

/**
 * A step of an ad position's load that runs on a timer: it starts, may time out, hands out the runnable that
 * continues it and is released at the end. Implementers take the steps they need.
 */
public interface AdCallback2 {
    default void start() {
    }

    default boolean canLoad() {
        return true;
    }

    default void onTimeout() {
    }

    default Runnable createTask() {
        return null;
    }

    default Runnable createRunnable() {
        return createTask();
    }

    default boolean stepAnimation() {
        return false;
    }

    default void updateItem() {
    }

    default void stopScroll() {
    }

    default void finishScroll() {
    }

    default void release() {
    }
}
