/*
 * Callback interface that receives a whole byte array through its single accept method.
 */
package unnamed;

public interface BytesConsumer {
    void accept(byte[] bytes);
}
