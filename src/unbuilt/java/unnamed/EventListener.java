/*
 * Callback contract for receiving an EventPayload through onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventPayload event);
}
