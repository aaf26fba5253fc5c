/*
 * Holds two mutable boolean flags and implements nfu without declaring any methods.
 */
package unnamed;

public final class PairedFlags implements nfu {
    public boolean enabled;
    public boolean pending;
}
