package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded rect.
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {
    // rounded radius
    public int fixedEdges;
    public boolean topFixed;
    public boolean rightFixed;
    public boolean bottomFixed;
    public boolean leftFixed;
    public boolean clipToPadding;


    public RoundedOutlineProvider(int r) {
        this.fixedEdges = r;
        this.topFixed = true; // left
        this.rightFixed = true; // top
        this.bottomFixed = true; // right
        this.leftFixed = true; // bottom
    }

    // specify the fixed edges by passing true
    public final void setFixedEdges(boolean fixLeft, boolean fixTop, boolean fixRight, boolean fixBottom) {
        this.topFixed = fixLeft;
        this.rightFixed = fixTop;
        this.bottomFixed = fixRight;
        this.leftFixed = fixBottom;
    }


    @Override
    public void getOutline(View view, Outline outline) {
        int left = 0;
        int top = 0;
        int width = view.getWidth();
        int height = view.getHeight();
        // inset by the padding if clipToPadding is set
        if (this.clipToPadding) {
            left = view.getPaddingLeft();
            top = view.getPaddingTop();
            width -= view.getPaddingRight();
            height -= view.getPaddingBottom();
        }

        // update the left edge if not fixed left
        if (!this.topFixed) {
            left -= this.fixedEdges;
        }

        // update the top edge if not fixed top
        if (!this.rightFixed) {
            top -= this.fixedEdges;
        }

        // update the right edge if not fixed right
        if (!this.bottomFixed) {
            width += this.fixedEdges;
        }

        // update the bottom edge if not fixed bottom
        if (!this.leftFixed) {
            height += this.fixedEdges;
        }

        // rounded rect.
        outline.setRoundRect(left, top, width, height, this.fixedEdges);
    }
}
