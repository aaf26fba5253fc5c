/*
 * A callback that sets the host container's top padding to the Integer it receives, keeping the
 * left, right and bottom paddings as they are.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class PaddingUpdateCallback implements Callback {
    public ExpandableTabGroupView host;

    @Override
    public final void onResult(Object paddingInPixels) {
        ExpandableTabGroupView host = this.host;
        Integer paddingTop = (Integer) paddingInPixels;
        View view = host.container;
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }
}
