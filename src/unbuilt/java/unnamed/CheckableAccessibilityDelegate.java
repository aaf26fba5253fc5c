/*
 * Accessibility delegate that reports a CheckableView as checkable only while three things hold:
 * the view has a selection model, that model has a selection, and the view has a selection key. It
 * also copies the view's checked state into the node info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CheckableAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CheckableView checkableView;

    public CheckableAccessibilityDelegate(CheckableView checkableView) {
        super();
        this.checkableView = checkableView;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Base initialization runs first, so the two flags set below take effect after it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        CheckableView checkableView = this.checkableView;
        SelectionModel selectionModel = checkableView.selectionModel;
        accessibilityNodeInfo.setCheckable(selectionModel != null && selectionModel.hasSelection() && checkableView.selectionKey != null);
        accessibilityNodeInfo.setChecked(checkableView.isChecked());
    }
}
