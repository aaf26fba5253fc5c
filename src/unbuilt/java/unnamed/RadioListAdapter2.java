/*
 * Adapter for a radio-button list with a fixed layout: the main items come first, then one
 * boundary row at position items.size(), then the extra items, which appear only when
 * showExtraItems is set. getItem maps positions to entries, getItemViewType picks the row kind and
 * createViewHolder inflates the matching holder. A row shows as selected when its entry equals
 * selectedItem.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public final class RadioListAdapter2 extends ListAdapterBase {
    public ArrayList extraItems;
    public ArrayList items;
    public SortableEntry selectedItem;
    public boolean showExtraItems;

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolderBase, int i) {
        // Only entry rows are bound, and the boundary row keeps whatever its holder set up.
        if (getItemViewType(i) == 0) {
            SortableEntry item = getItem(i);
            SelectableRowHolder selectableRowHolder = (SelectableRowHolder) viewHolderBase;
            // The item is never null here, because type 0 excludes the boundary position that
            // getItem maps to null.
            boolean selected = item.equals(this.selectedItem);
            TextView textView = selectableRowHolder.subtitleView;
            RadioButton radioButton = selectableRowHolder.selectionRadio;
            radioButton.setChecked(selected);
            String primary = item.primary;
            String secondary = item.secondary;
            // The accessibility label is always the primary text, whichever line shows it.
            radioButton.setContentDescription(primary);
            // Entries with a null key show primary above secondary, and entries with a key swap
            // the two lines.
            if (TextUtils.equals(item.key, null)) {
                selectableRowHolder.titleView.setText(primary);
                textView.setText(secondary);
            } else {
                selectableRowHolder.titleView.setText(secondary);
                textView.setText(primary);
            }
        }
    }

    @Override
    public final ViewHolderBase createViewHolder(ViewGroup viewGroup, int i) {
        ViewHolderBase holder;
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624036, viewGroup, false);
            SelectableRowHolder rowHolder = new SelectableRowHolder(view);
            holder = rowHolder;
            rowHolder.titleView = (TextView) view.findViewById(2130774765);
            rowHolder.subtitleView = (TextView) view.findViewById(2130775135);
            RadioButton radioButton = rowHolder.selectionRadio = (RadioButton) view.findViewById(2130772278);
            // The row and the radio button share one listener, so tapping either one reaches the
            // same handler.
            view.setOnClickListener(rowHolder);
            radioButton.setOnClickListener(rowHolder);
        } else if (i == 1) {
            holder = new FrameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131624490, viewGroup, false));
        } else if (i != 2) {
            holder = null;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624035, viewGroup, false);
            ShowMoreViewHolder showMoreHolder = new ShowMoreViewHolder(view);
            holder = showMoreHolder;
            view.setOnClickListener(showMoreHolder);
        }
        return holder;
    }

    /**
     * Positions below items.size() map into items, positions above it map into extraItems shifted
     * by one, and the boundary itself maps to null. For example, with 3 items, position 5 returns
     * extraItems.get(1).
     */
    public final SortableEntry getItem(int i) {
        if (i < this.items.size()) {
            return (SortableEntry) this.items.get(i);
        }
        if (i > this.items.size()) {
            return (SortableEntry) this.extraItems.get((i - this.items.size()) - 1);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        // The +1 accounts for the boundary row, so with 3 items and 2 shown extras the count is 6.
        int size = this.items.size() + 1;
        return this.showExtraItems ? size + this.extraItems.size() : size;
    }

    @Override
    public final int getItemViewType(int i) {
        int type;
        if (i != this.items.size()) {
            type = 0;
        } else {
            type = 2;
        }
        // When extras are shown, shifting halves the boundary type from 2 to 1, turning the
        // show-more row into a plain frame, while type 0 stays 0. For example, with 3 items and
        // extras shown, position 3 gets type 1.
        return type >>> (!this.showExtraItems ? 0 : 1);
    }
}
