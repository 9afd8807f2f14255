/*
 * Event with the fixed name event.service.connect.changed; ConnectionState has three values.
 */
package unnamed;

public class ConnectionChangedEvent extends AbstractAdSource {

    public enum ConnectionState {
        connected,
        disconnected,
        lost
    }

    public ConnectionChangedEvent(ConnectionState state, Class<?> clazz) {
        super("event.service.connect.changed");
    }
}
