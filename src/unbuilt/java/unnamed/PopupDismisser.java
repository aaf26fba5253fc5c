/*
 * Runnable that dismisses the popup held by its state field.
 */
package unnamed;

public final class PopupDismisser implements Runnable {
    public PopupState state;

    @Override // java.lang.Runnable
    public final void run() {
        this.state.dismissPopup();
    }
}
