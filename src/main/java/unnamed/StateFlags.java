/*
 * Plain mutable holder of three independent boolean flags, with no logic.
 */
package unnamed;

public final class StateFlags {
    public boolean primary;
    public boolean secondary;
    public boolean tertiary;
}
