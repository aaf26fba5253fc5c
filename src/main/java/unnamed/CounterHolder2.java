/*
 * Holds a single mutable int count that starts at zero.
 */
package unnamed;

public final class CounterHolder2 {
    public int count = 0;
}
