/*
 * Declares a single no-argument callback, destroy, that implementers supply.
 */
package unnamed;

public interface Disposable4 {
    void destroy();
}
