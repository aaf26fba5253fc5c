/*
 * After each change, copies the edited text into the owner's currentText, but only while the
 * owner's isEditing flag is set.
 */
package unnamed;

import android.text.Editable;

public final class EditableTextWatcher implements TextWatcherApi {
    public AutoHideController owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        AutoHideController controller = this.owner;
        if (controller.isEditing) {
            controller.currentText = editable.toString();
        }
    }
}
