/*
 * Groups three Element references in mutable public fields.
 */
package unnamed;

public final class ElementTriple {
    public Element first;
    public Element second;
    public Element third;
}
