/*
 * Creates a SeekResult from an InputReader at a position; reset does nothing unless an
 * implementation overrides it.
 */
package unnamed;

public interface HandleFactory {
    SeekResult createHandle(InputReader input, long position);

    default void reset() {
    }
}
