/*
 * Abstract sink that receives one untyped value through accept.
 */
package unnamed;

public abstract class ValueConsumer2 {
    public abstract void accept(Object value);
}
