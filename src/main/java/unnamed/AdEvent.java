package unnamed;

/** An ad event other than load, show, click and close, handed to AdListenerBase.onAdEvent. */
public class AdEvent {
}
