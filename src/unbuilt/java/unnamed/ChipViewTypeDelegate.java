/*
 * Reports view type 2 and serves one chip view per ConnectionState. The subscription creates and
 * binds that view on the first request, and it is cached in the state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ChipViewTypeDelegate extends ViewTypeBase {
    public ChipOwner owner;

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ConnectionState connectionState = this.owner.state;
        Subscription2 subscription2 = connectionState.subscription;
        // Later calls return the cached view for every position, ignoring the recycled view
        // argument and not calling bindView again.
        if (connectionState.chipView == null) {
            connectionState.chipView = subscription2.createView(viewGroup);
            subscription2.bindView(connectionState.chipView);
        }
        return connectionState.chipView;
    }
}
