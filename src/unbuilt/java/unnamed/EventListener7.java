/*
 * Single-method listener that receives an event of type kvo.
 */
package unnamed;

public interface EventListener7 {
    void onEvent(kvo eventType);
}
