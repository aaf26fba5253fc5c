/*
 * Plain mutable holder for a count and two boolean flags.
 */
package unnamed;

public final class StateHolder14 {
    public int count;
    public boolean enabled;
    public boolean dirty;
}
