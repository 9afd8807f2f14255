package unnamed;

public class QueueDrainer implements Runnable {   // the consumer thread
  public final MessageQueue queue;

  public QueueDrainer(final MessageQueue queue) {
    this.queue = queue;
  }

  @Override
  public void run() {
    // Handles queued messages forever; an interrupt is re-flagged and the loop goes on
    while (true) {
      try {
        queue.handle((MessageQueue.Message) queue.sceneCallbacks.remove());
      } catch (@SuppressWarnings("unused") InterruptedException ignored) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
