/*
 * Mutable holder of three int fields, each starting at zero.
 */
package unnamed;

public final class ThreeIntState {
    public int first = 0;
    public int second = 0;
    public int third = 0;
}
