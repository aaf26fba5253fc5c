/*
 * Single-method callback that receives a SubscriptionCallback when its event occurs.
 */
package unnamed;

public interface Listener6 {
   void onEvent(SubscriptionCallback callback);
}
