/*
 * Editor-action listener that, on any editor action, clears focus from the e0 field of its
 * radioButton.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import org.chromium.components.browser_ui.widget.RadioButtonWithEditText;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public RadioButtonWithEditText radioButton;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        final RadioButtonWithEditText radioButton = this.radioButton;
        radioButton.e0.clearFocus();
        // Returning false reports the action as not consumed, so default editor-action handling
        // still runs.
        return false;
    }
}
