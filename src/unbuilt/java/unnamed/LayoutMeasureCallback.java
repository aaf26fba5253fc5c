/*
 * When the result is true, lays out the owner's root view at its natural size and stores its width
 * in dp. It wraps and reports the view only the first time, then runs the done runnable. A false
 * result does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.base.LocalizationUtils;

public final class LayoutMeasureCallback implements Callback {
    public SyncedTabGroup owner;
    public Runnable doneRunnable;
    public Callback resultCallback;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        SyncedTabGroup syncedTabGroup = this.owner;
        Callback callback = this.resultCallback;
        Runnable runnable = this.doneRunnable;
        // The result must be a Boolean; any other type fails the cast.
        if (((Boolean) obj).booleanValue()) {
            View view = syncedTabGroup.viewBinder.rootView;
            // Only right-to-left is set here; a left-to-right layout keeps its current direction.
            if (LocalizationUtils.isLayoutRtl()) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            Context context = syncedTabGroup.context;
            // A spec of 0 means unspecified mode with no size limit, so the view takes the size it
            // wants.
            view.measure(0, 0);
            // Laying out at the origin makes getWidth equal the measured width. The width below
            // adds a dimension and divides by density: 300 px plus 20 px at density 2.0 gives 160
            // dp.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // The wrapper is created and reported once; later true results reuse it.
            if (syncedTabGroup.viewWrapper == null) {
                ViewWrapper viewWrapper = new ViewWrapper(view);
                syncedTabGroup.viewWrapper = viewWrapper;
                ((ViewReadyCallback) callback).onResult(viewWrapper);
            }
            // Width in density-independent pixels.
            syncedTabGroup.widthDp = (view.getWidth() + context.getResources().getDimensionPixelSize(2131234746)) / context.getResources().getDisplayMetrics().density;
            ((DeferredCallRunnable) runnable).run();
        }
    }
}
