/*
 * An accessibility delegate that rewrites its view's node text by placing the default text into a
 * format string taken from the toolbar's context.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogToolbarView;

public final class ToolbarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TabGridDialogToolbarView toolbarView;

    public ToolbarAccessibilityDelegate(TabGridDialogToolbarView tabGridDialogToolbarView) {
        super();
        this.toolbarView = tabGridDialogToolbarView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Null node text becomes an empty string, so the format always receives an argument.
        String charSequence = accessibilityNodeInfo.getText() == null ? "" : accessibilityNodeInfo.getText().toString();
        accessibilityNodeInfo.setText(this.toolbarView.getContext().getString(2132017812, charSequence));
    }
}
