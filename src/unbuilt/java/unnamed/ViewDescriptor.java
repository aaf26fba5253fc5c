/*
 * Exposes a view as a content node whose order is always 0 and whose description is the view's
 * content description.
 */
package unnamed;

import android.view.View;

public final class ViewDescriptor implements ContentNode {
    public View view;

    @Override
    public final int getOrder() {
        View view = this.view;
        if (view.getLayoutParams() instanceof FlexLayoutParams) {
            ((FlexLayoutParams) view.getLayoutParams()).getClass();
        }
        return 0;
    }

    @Override
    public final String getDescription() {
        // Throws NullPointerException when the view has no content description.
        return this.view.getContentDescription().toString();
    }
}
