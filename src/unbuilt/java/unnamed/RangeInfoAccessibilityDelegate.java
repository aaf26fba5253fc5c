/*
 * Accessibility delegate that first runs the inherited node setup and then attaches info from
 * AccessibilityInfoWrapper.create. Only the column index and heading flag vary per instance; the
 * other three arguments are fixed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class RangeInfoAccessibilityDelegate extends PreferenceLogger {
    public final int columnIndex;
    public final boolean heading;

    public RangeInfoAccessibilityDelegate(int colIndex, boolean isColHeading) {
        this.columnIndex = colIndex;
        this.heading = isColHeading;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.z(AccessibilityInfoWrapper.create(0, 1, this.columnIndex, 1, this.heading));
    }
}
