/*
 * A one-method predicate: accept tells whether the given object passes.
 */
package unnamed;

public interface ObjectFilter {
    boolean accept(Object object);
}
