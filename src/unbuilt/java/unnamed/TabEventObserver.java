/*
 * Receives events with a handler, scope and int, and resets with one object.
 */
package unnamed;

public interface TabEventObserver {
    void onEvent(Object obj, EventHandler handler, EventScope scope, int i);

    void onReset(Object obj);
}
