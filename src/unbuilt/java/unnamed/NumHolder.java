/*
 * Mutable holder for a single EventHandler reference, with no logic.
 */
package unnamed;

public final class NumHolder {
    public EventHandler value;
}
