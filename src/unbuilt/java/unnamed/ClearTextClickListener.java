/*
 * Click handler that empties the text field of the editor it holds when its view is clicked.
 */
package unnamed;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    public TextEditorHolder editor;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // editor must be assigned before the first click, otherwise this dereference throws
        // NullPointerException.
        this.editor.textField.setText("");
    }
}
