package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface ModelChangeListener {
    /**
     * Invoked when a dialog action occurred, e.g. a button click.
     *
     * @param model  The property model for controlling the dialog view.
     * @param action The action that occurred.
     */
    void onDialogAction(PropertyModel model, int action);

    default void onStateChanged(boolean isFocused) {
    }

    void onDialogDismissed(PropertyModel propertyModel, int i);
}
