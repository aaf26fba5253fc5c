/*
 * Declares a single release hook for objects that hold resources.
 */
package unnamed;

public interface Disposable5 {
    void dispose();
}
