/*
 * Holds one mutable reference to a ClientBuilderFactory and has no behavior of its own.
 */
package unnamed;

public final class StateHolder6 {
    public ClientBuilderFactory delegate;
}
