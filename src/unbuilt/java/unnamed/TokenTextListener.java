/*
 * Passes text and value updates for a token on to its TokenFieldController. An update is ignored
 * when the controller is inactive or the token belongs to another field.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import org.chromium.base.Token;

public final class TokenTextListener implements TokenObserver {
    public TokenFieldController owner;

    @Override
    public final void onTextUpdated(Token token, String text) {
        TokenFieldController controller = this.owner;
        if (!controller.isActive()) {
            return;
        }
        if (controller.token.equals(token)) {
            EditText editText = controller.editText;
            if (editText != null) {
                String currentText = editText.getText().toString();
                boolean equals = currentText.equals(text);
                // An empty update is ignored when the field already shows nothing or only the
                // placeholder text, so the field is not reset needlessly.
                boolean clearsPlaceholder = "".equals(text) && (currentText.isEmpty() || currentText.equals(controller.getPlaceholderText()));
                if (equals || clearsPlaceholder) {
                    return;
                }
            }
            // A null text is stored as an empty string, but setText below receives the raw value.
            controller.pendingText = text != null ? text : "";
            controller.textChanged = true;
            // Marks the text as changed and drops the cached value so it is derived again from the
            // new text.
            controller.cachedValue = null;
            TextView textView = controller.editText;
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    @Override
    public final void onValueUpdated(Token token, int i) {
        TokenFieldController controller = this.owner;
        if (!controller.isActive()) {
            return;
        }
        if (controller.token.equals(token)) {
            ValueIndicator indicator = controller.valueIndicator;
            if (indicator != null) {
                indicator.setValue(i);
            }
        }
    }
}
