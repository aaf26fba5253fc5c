/*
 * Implementers must define release; reset does nothing unless they override it.
 */
package unnamed;

public interface Recyclable {
    void release();

    default void reset() {}
}
