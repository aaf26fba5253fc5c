/*
 * Callback interface that receives one IndexedText value per call.
 */
package unnamed;

public interface Listener4 {
    void accept(IndexedText text);
}
