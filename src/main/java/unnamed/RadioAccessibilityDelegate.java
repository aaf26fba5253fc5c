/*
 * Makes a view report itself to accessibility services as a radio button whose selected state is
 * fixed at construction. The platform fills the node info first, and then the selection and class
 * name are overwritten.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

public final class RadioAccessibilityDelegate extends View.AccessibilityDelegate {
    public final boolean selected;

    public RadioAccessibilityDelegate(boolean selected) {
        super();
        this.selected = selected;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setSelected(this.selected);
        info.setClassName(RadioButton.class.getName());
    }
}
