/*
 * Listener with a bare event hook and a variant that receives an event name.
 */
package unnamed;

public interface EventCallback {

    void onEvent();

    void onEventV2(String eventName);
}
