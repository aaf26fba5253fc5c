/*
 * Mutable holder pairing one Key with one Value in public fields.
 */
package unnamed;

public final class KeyValueHolder {
    public Key key;
    public Value value;
}
