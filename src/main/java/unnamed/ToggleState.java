/*
 * Plain mutable holder that pairs a count with an enabled flag.
 */
package unnamed;

public final class ToggleState {
    public int count;
    public boolean enabled;
}
