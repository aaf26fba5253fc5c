/*
 * Maps a Supplier2 input to a Cancelable through its single method.
 */
package unnamed;

public interface ResultMapper4 {
    Cancelable map(Supplier2 input);
}
