/*
 * Listener interface with one callback for hiding and one for showing.
 */
package unnamed;

public interface VisibilityListener4 {
    void onHide();

    void onShow();
}
