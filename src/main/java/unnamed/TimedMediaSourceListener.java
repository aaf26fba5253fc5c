/*
 * Adds no members of its own to LifecycleListener and serves only as a distinct type.
 */
package unnamed;

public interface TimedMediaSourceListener extends LifecycleListener {
}
