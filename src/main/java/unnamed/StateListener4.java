/*
 * Callback contract with paired onShow and onHide notifications.
 */
package unnamed;

public interface StateListener4 {
    public void onShow();

    public void onHide();
}
