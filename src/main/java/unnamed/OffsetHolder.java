/*
 * Holds one mutable public float, readable and writable without accessors.
 */
package unnamed;

public final class OffsetHolder {
    public float offset;
}
