/*
 * Keyboard selection model over a combined index space that interleaves LinearLayoutManager items
 * with placeholders, each keyed by its combined index to a Callback. Indices become layout
 * positions by subtracting the placeholders below them. selectedIndex holds the last newly
 * selected combined index, or -1 when none.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Iterator;
import java.util.TreeMap;

import org.chromium.base.Callback;

public final class SelectableLayoutAdapter extends KeyboardSelectionModel implements FocusableViewObserver {
    public final LinearLayoutManager layoutManager;
    public final TreeMap placeholderCallbacks;
    public int selectedIndex;

    public SelectableLayoutAdapter(LinearLayoutManager linearLayoutManager, int i) {
        super(i);
        this.selectedIndex = -1;
        this.placeholderCallbacks = new TreeMap();
        this.layoutManager = linearLayoutManager;
        // Runs after the map and layout manager are assigned, since the overrides here read both.
        initSelection();
    }

    @Override
    public final int getItemCount() {
        return this.layoutManager.I() + this.placeholderCallbacks.size();
    }

    @Override
    public final void onViewDeselected(View view) {
        view.setSelected(false);
        setSelected(this.selectedIndex, true);
    }

    @Override
    public final void onViewFocused(View view) {
        setSelected(this.selectedIndex, true);
    }

    @Override
    public final boolean isSelectable(int i) {
        // Placeholders are always selectable; a layout item is when it sits at the first or last
        // layout position or its view is present and focusable.
        if (this.placeholderCallbacks.containsKey(Integer.valueOf(i))) {
            return true;
        }
        int layoutIndex = toLayoutIndex(i);
        if (layoutIndex == -1) {
            return false;
        }
        View t = this.layoutManager.t(layoutIndex);
        return layoutIndex == 0 || layoutIndex == this.layoutManager.I() - 1 || (t != null && t.isFocusable());
    }

    @Override
    public final void setSelected(int i, boolean selected) {
        int layoutIndex = toLayoutIndex(i);
        if (layoutIndex != -1) {
            View t = this.layoutManager.t(layoutIndex);
            if (t != null) {
                t.setSelected(selected);
            }
        } else {
            Callback callback = (Callback) this.placeholderCallbacks.get(Integer.valueOf(i));
            if (callback != null) {
                callback.onResult(Boolean.valueOf(selected));
            }
        }
        // Deselection and reselecting the current index stop here; only a new selection moves the
        // manager and updates selectedIndex.
        if (!selected || this.selectedIndex == i) {
            return;
        }
        int countPlaceholdersBefore = i - countPlaceholdersBefore(i);
        if (layoutIndex == -1) {
            // A placeholder uses the layout item just before it: with placeholders at 1 and 3,
            // index 3 gives 3 minus 1 then minus 1, layout position 1, clamped at 0.
            layoutIndex = Math.max(0, countPlaceholdersBefore - 1);
        }
        // The first selection compares against -1, so it always counts as moving forward.
        int previousIndex = this.selectedIndex;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Keep two items of context visible in the direction of travel.
        if (previousIndex < i) {
            linearLayoutManager.E0(Math.min(layoutIndex + 2, linearLayoutManager.I() - 1));
        } else {
            linearLayoutManager.E0(Math.max(layoutIndex - 2, 0));
        }
        this.selectedIndex = i;
    }

    @Override
    public final boolean removeSelection(int i) {
        // Once the base selection is cleared, selectedIndex returns to -1 so the next selection
        // counts as new.
        boolean j = super.removeSelection(i);
        if (KeyboardSelectionModel.isCleared(this.selection)) {
            this.selectedIndex = -1;
        }
        return j;
    }

    public final int toLayoutIndex(int i) {
        // With placeholders at 1 and 3, index 3 maps to -1 and index 4 maps to 2.
        return this.placeholderCallbacks.containsKey(Integer.valueOf(i)) ? -1 : i - countPlaceholdersBefore(i);
    }

    public final View getSelectedView() {
        Integer c = getSelection();
        if (c == null) {
            return null;
        }
        int layoutIndex = toLayoutIndex(c.intValue());
        if (layoutIndex != -1) {
            return this.layoutManager.t(layoutIndex);
        }
        return null;
    }

    public final int countPlaceholdersBefore(int i) {
        Iterator it = this.placeholderCallbacks.keySet().iterator();
        int count = 0;
        // Stopping at the first key not below i is valid because TreeMap keys iterate in ascending
        // order.
        while (it.hasNext() && ((Integer) it.next()).intValue() < i) {
            count++;
        }
        return count;
    }

    public final void initSelection() {
        removeSelection(this.initialIndex);
        if (KeyboardSelectionModel.isCleared(this.selection)) {
            this.selectedIndex = -1;
        }
    }
}
