/*
 * A mutable holder for one boolean flag that callers read and set directly.
 */
package unnamed;

public final class ToggleState2 {
    public boolean enabled;
}
