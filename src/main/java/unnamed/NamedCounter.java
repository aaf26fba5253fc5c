/*
 * Mutable holder pairing a string name with an integer count.
 */
package unnamed;

/**
 * Named tuple.
 */
public final class NamedCounter {
    public String name;
    public int count;
}
