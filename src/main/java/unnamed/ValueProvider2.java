/*
 * Single-method supplier that returns an ImmutableList3 on demand.
 */
package unnamed;

public interface ValueProvider2 {
    ImmutableList3 get();
}
