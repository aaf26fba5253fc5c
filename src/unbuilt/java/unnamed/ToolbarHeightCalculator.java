/*
 * Computes a pixel height from a Context: the larger of a dimension resource and a drawable's
 * intrinsic height, plus twice a padding dimension.
 */
package unnamed;

import android.content.Context;

import java.util.function.BiFunction;

import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarHeightCalculator implements BiFunction {
    @Override
    public final Object apply(final Object o, final Object o2) {
        final Context context = (Context)o;
        final PropertyModel model = (PropertyModel)o2;
        final fwl summaryProperty = TabBottomSheetProperties.SUMMARY_PROPERTY;
        final int contentHeight = context.getResources().getDimensionPixelSize(2131233719);
        final int verticalPadding = context.getResources().getDimensionPixelSize(2131233720);
        // Shifting left by one doubles the padding: content 40, drawable 48 and padding 8 give 48
        // + 16 = 64.
        return Math.max(contentHeight, DrawableLoader.load(context, 2131297838).getIntrinsicHeight()) + (verticalPadding << 1);
    }
}
