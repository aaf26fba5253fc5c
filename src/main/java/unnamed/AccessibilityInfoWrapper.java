/*
 * Wraps Android accessibility collection metadata in a holder typed only as Object. Each static
 * factory builds the platform object and wraps it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityInfoWrapper {
    public final Object value;

    public AccessibilityInfoWrapper(Object value) {
        this.value = value;
    }

    public static AccessibilityInfoWrapper obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The fifth argument is the heading flag, so every item built here is reported as not
        // being a heading.
        Object collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
        return new AccessibilityInfoWrapper(collectionItemInfo);
    }

    public static AccessibilityInfoWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // The platform factory takes hierarchical before selectionMode, which is the reverse of
        // this method's parameter order.
        Object collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
        return new AccessibilityInfoWrapper(collectionInfo);
    }
}
