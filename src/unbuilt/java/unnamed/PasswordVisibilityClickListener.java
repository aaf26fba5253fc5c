/*
 * Click handler that toggles an edit text between masked and plain display, keeps the cursor
 * position, then calls updateMask on the editor.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public PasswordToggleItem editor;

    @Override
    public final void onClick(View view) {
        PasswordToggleItem passwordToggleItem = this.editor;
        TextView editText = passwordToggleItem.editText;
        if (editText != null) {
            // Saved before the transformation method changes so the cursor can be put back. A
            // value of -1, meaning no selection, skips the restore.
            int selectionEnd = editText.getSelectionEnd();
            boolean isMasked = passwordToggleItem.editText != null && (passwordToggleItem.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
            // Masked text becomes plain; any other state, including no transformation at all,
            // becomes masked.
            if (isMasked) {
                passwordToggleItem.editText.setTransformationMethod(null);
            } else {
                passwordToggleItem.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                passwordToggleItem.editText.setSelection(selectionEnd);
            }
            passwordToggleItem.updateMask();
        }
    }
}
