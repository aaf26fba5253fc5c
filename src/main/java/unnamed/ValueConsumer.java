/*
 * Single-method interface that receives one untyped value through accept.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
