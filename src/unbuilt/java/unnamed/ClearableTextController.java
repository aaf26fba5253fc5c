/*
 * Clears the search dialog's text field when it has content, returning 0 after clearing and 1 when
 * the field was already empty, and exposes the view model's state supplier.
 */
package unnamed;

public final class ClearableTextController implements ViewLifecycleListener {
    public SearchDialogController searchHolder;

    @Override
    public final int getMaxAttempts() {
        TextEditorHolder textEditorHolder = this.searchHolder.viewModel;
        if (textEditorHolder.editText.getText().length() <= 0) {
            return 1;
        }
        textEditorHolder.editText.setText("");
        return 0;
    }

    @Override
    public final CallbackSupplier getVisibilityFlow() {
        return this.searchHolder.viewModel.stateSupplier;
    }
}
