/*
 * Abstract handler whose count and options setters do nothing unless a subclass overrides them.
 */
package unnamed;

public abstract class AbstractResultHandler {
    public void setCount(int count) {
    }

    public void setOptions(KeyIndexPair keyIndexPair) {
    }
}
