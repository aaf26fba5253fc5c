/*
 * Touch-listener type that only stores a delegate reference and adds no behavior.
 */
package unnamed;

public final class DelegateHolder implements TouchListenerLike {
    public k0f delegate;
}
