/*
 * Forwards Android data-set change notifications to the owner: each onChanged call reaches
 * owner.target.refresh, so owner and its target must be set first.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final DataSetHost owner;

    public AdapterDataObserver(DataSetHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        this.owner.target.refresh();
    }
}
