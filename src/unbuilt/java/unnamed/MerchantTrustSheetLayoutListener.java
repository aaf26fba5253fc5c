/*
 * Keeps a bottom sheet's content view sized to 90% of the window height minus its header.
 * onLayoutChange reacts to layout passes and resizes only when the window height is known and
 * differs from the last height it handled. resizeSheet sizes the content unconditionally and also
 * places it below the header with a top margin. Both read the header's height when called, so the
 * header must already be laid out for the size to be correct.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.chromium.ui.modelutil.PropertyModel;

public final class MerchantTrustSheetLayoutListener
implements View.OnLayoutChangeListener {
    public LayoutHost layoutHost;
    public ViewPanelDelegate sheetCoordinator;
    public BottomSheetHost sheetHost;
    public ViewHolder5 headerHolder;
    public PropertyModel model;
    public View hostView;
    public int lastWindowHeight;
    public TipsDelegate displayMetrics;
    public SidePanelView sheetContent;
    public LoadUrlHelper propertyObserver;
    public Context context;
    public SheetEventSource eventSource;
    public PropertyBinding observer;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout changes are ignored until the coordinator, header and content are all set.
        if (this.sheetCoordinator == null || this.headerHolder == null || this.sheetContent == null) return;
        int windowHeight = this.displayMetrics.getHeight();
        // A height of zero means the window is not measured yet. An unchanged height means the
        // last resize still applies, which stops this listener's own requestLayout from resizing
        // again on every pass.
        if (windowHeight == 0 || this.lastWindowHeight == windowHeight) return;
        View content = this.sheetContent;
        // For example, a 2000 px window gives 1800, and a 200 px header leaves 1600 px for the
        // content; the float product is truncated toward zero.
        content.getLayoutParams().height = (int) ((float) windowHeight * 0.9f) - this.headerHolder.view.getHeight();
        DimensionUtils.requestLayout(this.sheetContent, "MerchantTrustBottomSheetCoordinator.onLayoutChange");
        // The height is recorded only after a resize, so passes that were skipped leave it
        // unchanged.
        this.lastWindowHeight = windowHeight;
    }

    // The content fills 90% of the window height, placed below the header.
    public final void resizeSheet() {
        int contentHeight = (int) ((float) this.displayMetrics.getHeight() * 0.9f) - this.headerHolder.view.getHeight();
        View content = this.sheetContent;
        // Unlike onLayoutChange, this skips the height check and replaces the params entirely.
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        // A top margin equal to the header height places the content directly under the header;
        // the cast relies on the FrameLayout params set just above.
        View resizedContent = this.sheetContent;
        ((ViewGroup.MarginLayoutParams) resizedContent.getLayoutParams()).topMargin = this.headerHolder.view.getHeight();
    }
}
