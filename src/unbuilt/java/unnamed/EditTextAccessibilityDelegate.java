/*
 * Fills an EditText's accessibility node with a hint made from the field's hint plus a separate
 * label view's text, and passes either the field's text or, when that is empty, the combined hint
 * to K.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class EditTextAccessibilityDelegate extends AccessibilityDelegateBase {

    public final EditText editText;
    public final TextView labelView;

    public EditTextAccessibilityDelegate(EditText editText, TextView textView) {
        this.editText = editText;
        this.labelView = textView;
        super();
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        EditText editText = this.editText;
        // Null text or hint is treated as an empty string, so the concatenation and isEmpty checks
        // never see null.
        String charSequence = editText.getText() != null ? editText.getText().toString() : "";
        String hint = editText.getHint() != null ? editText.getHint().toString() : "";
        TextView textView = this.labelView;
        // Hint "Name" with label "Required" gives "Name Required"; when both are null the result
        // is a single space, never empty.
        String hintText = hint + " " + (textView.getText() != null ? textView.getText().toString() : "");
        accessibilityNodeInfo.setHintText(hintText);
        // The node shows hint text exactly when the field has no text, and the same condition
        // picks the value passed to K below.
        accessibilityNodeInfo.setShowingHintText(charSequence.isEmpty());
        if (charSequence.isEmpty()) {
            accessibilityNodeInfoCompat.K(hintText);
        } else {
            accessibilityNodeInfoCompat.K(charSequence);
        }
    }
}
