/*
 * Mutable box holding one ModelState reference that callers may replace.
 */
package unnamed;

public final class ModelHolder2 {
    public ModelState model;
}
