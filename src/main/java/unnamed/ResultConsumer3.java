/*
 * Single-method callback that receives one untyped item.
 */
package unnamed;

public interface ResultConsumer3 {
    void accept(Object item);
}
