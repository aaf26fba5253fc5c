/*
 * Extends Disposable4 with a single dismiss operation.
 */
package unnamed;

public interface Dismissible extends Disposable4 {
    void dismiss();
}
