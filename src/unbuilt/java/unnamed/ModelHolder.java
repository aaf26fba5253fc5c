/*
 * Mutable holder for a single ModelState reference, with no behavior of its own.
 */
package unnamed;

public final class ModelHolder {
    public ModelState model;
}
