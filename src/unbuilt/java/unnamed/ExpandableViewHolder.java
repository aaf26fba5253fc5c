/*
 * View holder that always reports itself as not expandable and passes all of its constructor
 * arguments unchanged to BaseExpandableHolder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ExpandableViewHolder extends BaseExpandableHolder {
    public Context context;

    @Override
    public final boolean isExpandable() {
        return false;
    }

    public ExpandableViewHolder(int i, int i2, Context context, ViewGroup viewGroup, ResourceLoaderBridge resourceLoaderBridge) {
        super(i, i2, context, viewGroup, resourceLoaderBridge);
    }
}
