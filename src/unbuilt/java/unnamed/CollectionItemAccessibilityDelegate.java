/*
 * Marks its view for accessibility services as one item of a collection, with its position taken
 * from the bound PropertyModel.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.chromium.ui.modelutil.PropertyModel;

public final class CollectionItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final PropertyModel mModel;

    public CollectionItemAccessibilityDelegate(PropertyModel propertyModel) {
        this.mModel = propertyModel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The model value for Sentinels.primarySlot becomes the row index; row span, column index
        // and column span are all 1, and the item is not a heading.
        accessibilityNodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(this.mModel.e(Sentinels.primarySlot), 1, 1, 1, false));
    }
}
