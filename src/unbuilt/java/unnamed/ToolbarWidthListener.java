/*
 * Layout listener for a toolbar. It posts a height update when the anchored view's height changes
 * and tells whether a width leaves enough room once the layout insets are taken off.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import org.chromium.base.task.PostTask;
import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarWidthListener implements View.OnLayoutChangeListener {
    public ControllerHandle host;
    public View anchorView;
    public PropertyModel model;
    public PropertyModel widthModel;
    public Resources resources;
    public ModelBuilder resizeHandler;
    public boolean wasLaidOut;
    public ActivityHost layout;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Nothing happens until widthModel is set, and width-only changes are ignored. A new
        // height, such as 120 replacing 96, is passed as the runnable's index to PostTask.c.
        if (this.widthModel != null) {
            int height = bottom - top;
            if (height != oldBottom - oldTop) {
                IndexedUpdateRunnable runnable = new IndexedUpdateRunnable();
                runnable.owner = this;
                runnable.index = height;
                PostTask.c(7, runnable);
            }
        }
    }

    /**
     * Returns false until both resources and layout are set. For example, a width of 400 with
     * insets 16 and 24 leaves 360, which must be at least the dimension resource in pixels.
     */
    public final boolean hasEnoughWidth(int width) {
        ActivityHost layout = this.layout;
        Resources resources = this.resources;
        if (resources == null || layout == null) {
            return false;
        }
        int insetWidth = width - layout.insetStart - layout.insetEnd;
        return insetWidth >= resources.getDimensionPixelSize(2131233771);
    }
}
