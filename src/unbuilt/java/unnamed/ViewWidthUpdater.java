/*
 * Refreshes the host and, when enabled with a container view present, stores the container width
 * left after margins and insets in the model under ACTION_ICON.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class ViewWidthUpdater implements Runnable {
    public ContentWidthMediator owner;

    @Override
    public final void run() {
        final ContentWidthMediator owner = this.owner;
        final ViewHost host = owner.host;
        host.refresh();
        // host.refresh runs even when disabled or without a container.
        if (owner.enabled) {
            final Activity activity = owner.activity;
            if (owner.containerView != null) {
                final Resources resources = activity.getResources();
                final int computeMarginOffset = FeedLayoutUtil.computeMarginOffset(activity, host, owner.containerView, owner.padding);
                final int containmentInset = FeedLayoutUtil.getContainmentInset(resources, host);
                // The shift doubles the sum of margin and containment; for example, width 1000,
                // margin 40, containment 10 and end inset 20 give 1000 - 100 - 20 = 880.
                final int endInset = ImageFileResolver.computeEndInset(resources, host, false);
                // Width left after both side offsets and the end inset.
                owner.model.set(PropertyKeys9.ACTION_ICON, owner.containerView.getWidth() - (computeMarginOffset + containmentInset << 1) - endInset);
            }
        }
    }
}
