/*
 * Plain mutable holder for a single ModelState, with no behavior of its own.
 */
package unnamed;

public final class ModelHolder4 {
    public ModelState state;
}
