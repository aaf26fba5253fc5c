/*
 * Single-method callback interface that consumes one untyped object value.
 */
package unnamed;

public interface ValueAcceptor {
    void accept(Object obj);
}
