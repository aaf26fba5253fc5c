/*
 * Gives a grid item a span of 1 when its model type is below 3, and otherwise the grid layout
 * manager's F value, read on every call.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends SpanSizeLookupBase {
    public final GridLayoutManager gridLayoutManager;
    public final PropertyController itemsHolder;

    public GridSpanSizeLookup(PropertyController itemsHolder, GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
        this.itemsHolder = itemsHolder;
    }

    @Override
    public final int c(int position) {
        // Position indexes straight into the holder's item list, so it must be within the list's
        // size.
        if (((ModelListItem) this.itemsHolder.modelList.items.get(position)).type < 3) {
            return 1;
        }
        return this.gridLayoutManager.F;
    }
}
