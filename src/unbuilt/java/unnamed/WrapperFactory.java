/*
 * Creates a NodeKey holding the two given keys and returns it typed as keh.
 */
package unnamed;

public abstract class WrapperFactory {
    public static final keh createWrapper(x2i leftKey, DelayedTaskChain rightKey) {
        NodeKey pair = new NodeKey();
        pair.leftKey = leftKey;
        pair.rightKey = rightKey;
        return pair;
    }
}
