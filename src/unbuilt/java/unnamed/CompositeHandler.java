/*
 * Combines the lifecycle and pause handler contracts into one interface type.
 */
package unnamed;

public interface CompositeHandler extends LifecycleHandler, PauseHandler {}
