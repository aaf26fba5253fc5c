/*
 * Start and stop callbacks, both no-ops by default, so implementers override either.
 */
package unnamed;

public interface StateListener3 {

  default void onStarted() {}

  default void onStopped() {}
}
