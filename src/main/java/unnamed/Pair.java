/*
 * Holds two mutable strings, first and second, with no behavior.
 */
package unnamed;

public final class Pair {
    public String first;
    public String second;
}
