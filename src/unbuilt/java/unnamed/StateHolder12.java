/*
 * Mutable holder pairing an enabled flag with a ControllerState.
 */
package unnamed;

public final class StateHolder12 {
    public boolean enabled;
    public ControllerState state;
}
