/*
 * Computes where a popup goes relative to an anchor: it caps width and height by the screen and
 * the gaps, measures the content, picks a side flag from the space on each side, and places the
 * popup at computeX's x and at bounds.top less the content's top padding and verticalOffset.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.View;

import org.chromium.ui.base.LocalizationUtils;

public final class PopupLayoutCalculator implements PositionCalculator {
    public final int verticalOffset;

    public PopupLayoutCalculator(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final PopupPlacement calculate(Rect anchorRect, Rect bounds, View contentView, int screenWidth, int padding, int displayWidth, int flipY, int gap, int displayHeight, int maxHeight, int minWidth, int heightHint, int alignmentBias, int anchorGravity, boolean allowLeft, boolean allowCenter, boolean allowRight, boolean allowBelow, boolean allowAbove, boolean preferAbove) {
        int doubleGap = gap << 1;
        int availableWidth = screenWidth - doubleGap;
        // Zero or an over-large displayHeight becomes the width left after two gaps; e.g.
        // screenWidth 400 and gap 8 give 384, and with displayWidth 40 maxContentWidth is 344.
        if(displayHeight == 0 || displayHeight >= availableWidth) {
            displayHeight = availableWidth;
        }

        int maxContentWidth;
        if(displayHeight > displayWidth) {
            maxContentWidth = displayHeight - displayWidth;
        }
        else {
            maxContentWidth = 0;
        }

        int heightInRect = anchorRect.bottom - anchorRect.top - (flipY << 1) - doubleGap;
        int availableHeight = padding - doubleGap;
        if(maxHeight == 0 || maxHeight >= availableHeight) {
            maxHeight = availableHeight;
        }

        // Example: anchor height 500, flipY 10 and gap 8 give heightInRect 464; padding 300 with
        // maxHeight 0 gives 284, so contentHeight is min(464, 274) = 274.
        int contentHeight = Math.min(heightInRect, maxHeight > flipY ? maxHeight - flipY : 0);

        // 0x40000000 is EXACTLY and 0x80000000 is AT_MOST: a positive minWidth forces
        // min(minWidth, maxContentWidth), otherwise the content may take up to maxContentWidth.
        int widthSpec = minWidth > 0 ? View.MeasureSpec.makeMeasureSpec(Math.min(minWidth, maxContentWidth), 0x40000000) : View.MeasureSpec.makeMeasureSpec(maxContentWidth, 0x80000000);
        Size contentSize = PopupMeasurer.measureView(contentView, widthSpec, minWidth, heightHint);
        int spaceLeft = bounds.left - anchorRect.left;
        int spaceRight = anchorRect.right - bounds.right;
        boolean rtl = LocalizationUtils.a();
        // When LocalizationUtils.a() is true, the two spaces swap before the comparison below.
        if(rtl) {
            int swap = spaceRight;
            spaceRight = spaceLeft;
            spaceLeft = swap;
        }

        // Because spaceRight is already below the content width, this flips the side flag exactly
        // when spaceLeft is at least spaceRight.
        if(spaceRight < contentSize.getWidth() && spaceLeft >= Math.min(contentSize.getWidth(), spaceRight)) {
            rtl = !rtl;
        }

        ArrowInfo arrow = new ArrowInfo(rtl, false);
        Size popupSize = PopupMeasurer.measureContent(contentView, widthSpec, heightHint, contentHeight, displayWidth, flipY);

        // Basic popup positions.
        int x = PopupMeasurer.computeX(bounds, anchorRect, popupSize.getWidth(), gap, false, alignmentBias, rtl);
        int y = bounds.top - contentView.getPaddingTop();
        y = y - this.verticalOffset;
        Rect popupRect = new Rect(x, y, popupSize.getWidth() + x, popupSize.getHeight() + y);
        return new PopupPlacement(popupRect, arrow);
    }
}
