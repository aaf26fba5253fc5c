/*
 * Start and stop callbacks whose default bodies do nothing, so implementers override only the ones
 * they need.
 */
package unnamed;

public interface LifecycleObserver {

   default void onStart() {}

   default void onStop() {}
}
