/*
 * Scroll view whose measured height is limited to a pixel value read from its XML attributes,
 * which other code can change later through the public maxHeight field.
 */
package org.chromium.chrome.browser.readaloud.player.expanded;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.PeopleKitStyleables;

public class MaxHeightScrollView extends ScrollView {
    public int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, PeopleKitStyleables.MAX_HEIGHT_SCROLL_VIEW, 0, 0);
        // Defaults to 0 when the attribute is absent, which limits the height to zero until it is
        // set.
        this.maxHeight = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }

    /**
     * The parent's height spec is discarded and replaced by AT_MOST maxHeight, so a taller parent
     * cannot raise the limit.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is capped at maxHeight.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.AT_MOST));
    }
}
