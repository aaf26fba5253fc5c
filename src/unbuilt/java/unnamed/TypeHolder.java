/*
 * Mutable holder for a single TypeInfo reference.
 */
package unnamed;

public final class TypeHolder {
    public TypeInfo info;
}
