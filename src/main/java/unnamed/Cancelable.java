/*
 * Defines one cancel operation, with no arguments and no result, for any type that can be
 * cancelled.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
