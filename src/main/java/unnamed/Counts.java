/*
 * Mutable holder for three int counters, with no logic of its own.
 */
package unnamed;

public final class Counts {
    public int first;
    public int second;
    public int third;
}
