/*
 * Holds two arbitrary objects, passing both unchanged to the Pair2 constructor.
 */
package unnamed;

public final class ObjectPair extends Pair2 {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
