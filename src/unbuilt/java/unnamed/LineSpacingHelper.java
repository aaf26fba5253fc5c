/*
 * Applies a line height from XML attributes to a TextView by turning it into extra line spacing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class LineSpacingHelper {
    public static void applyLineSpacing(TextView textView, AttributeSet attributeSet, Context context) {
        if (attributeSet != null) {
            // Index 0 is a text appearance resource, index 1 the line height dimension.
            int[] attrs = StyleableIds.LINE_HEIGHT_ATTRS;
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            Float lineHeight;
            // A line height set directly on the view wins. Only without one is the text
            // appearance's line height checked, and a missing or zero appearance resource leaves
            // no height.
            if (attributes.hasValue(1)) {
                lineHeight = attributes.getDimension(1, 0.0f);
            } else if (attributes.hasValue(0)) {
                int resourceId = attributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    TypedArray appearance = context.obtainStyledAttributes(resourceId, attrs);
                    lineHeight = appearance.hasValue(1) ? Float.valueOf(appearance.getDimension(1, 0.0f)) : null;
                    // Each typed array is recycled once it has been read, as TypedArray requires
                    // for reuse.
                    appearance.recycle();
                } else {
                    lineHeight = null;
                }
            } else {
                lineHeight = null;
            }
            attributes.recycle();
            if (FeatureSwitch.LINE_SPACING.isEnabled() && lineHeight != null) {
                // getFontMetrics(null) returns the font's recommended line spacing, so the
                // difference is the extra space added per line. For example, a 24px line height
                // with 19px font spacing adds 5px, and the multiplier stays 1.
                textView.setLineSpacing(lineHeight - textView.getPaint().getFontMetrics(null), 1.0f);
            } else if (lineHeight != null) {
                textView.setLineSpacing(lineHeight - textView.getPaint().getFontMetrics(null), 1.0f);
            }
        }
    }
}
