/*
 * Callback that receives an event type code together with its event data.
 */
package unnamed;

public interface EventListener3 {
   void onEvent(int eventType, EventData data);
}
