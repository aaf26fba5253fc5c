/*
 * An accessibility delegate that first applies the base node setup from h7 and then reports the
 * view's class name as ImageView, whatever the actual view type is.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ImageViewAccessibilityDelegate extends h7 {
    @Override
    public final void d(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.d(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.w(ImageView.class.getName());
    }
}
