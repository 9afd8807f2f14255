package unnamed;

/** A receiver timer's target: marked triggered once its broadcast has arrived (TrackingReceiver). */
public class ReceiverTimer$2 implements Tagged2 {
    public volatile boolean triggered;

    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }
}
