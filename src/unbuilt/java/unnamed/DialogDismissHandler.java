package unnamed;

/**
 * Dismisses the dialog when its predicate matches the configured value.
 */
public final class DialogDismissHandler implements PopupLifecycleListener {
    @Override
    public final void onShow() {
    }

    @Override
    public final void onStateChanged() {
        // Runs on every state change; popupState must be set before the first change or this
        // throws.
        PopupHolder3 popupHolder = this.popupState;
        if (popupHolder.predicate.matches(popupHolder.config.value)) {
            popupHolder.dialog.dismiss();
        }
    }

    public PopupHolder3 popupState;
}
