/*
 * Backs a native list with an ArrayList of ListItem entries and notifies RangeListener observers
 * of changes. replaceRange brings a window of the list in line with a new item list, matched by
 * key. It applies removals, moves and insertions one at a time and tells observers after each, so
 * every reported index refers to the list as it stands at that step. The other methods answer
 * per-position queries. getViewType assigns the type numbers that getNativeView matches, and each
 * native view is inflated once, cached on its item and rewrapped on every request.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class MutableListAdapter implements NativeListSource {
    public ArrayList items;
    public ArrayList observers;
    public HashMap contextValues;
    public int viewTypeCount;

    public final ListItem getItem(final int position) {
        return (ListItem) this.items.get(position);
    }

    @Override
    public final void addObserver(final RangeListener observer) {
        this.observers.add(observer);
    }

    // Replaces the count items from start on with newItems, telling observers of every removal, move and insertion.
    public final boolean replaceRange(final ArrayList newItems, final int start, final int count) {
        final ArrayList observers = this.observers;
        final ArrayList items = this.items;
        final HashSet newKeys = new HashSet<>();
        for (int i = 0; i < newItems.size(); i++) {
            newKeys.add(((ListItem) newItems.get(i)).key);
        }
        // Maps each key in the window to its item; the removal pass takes out the keys it drops,
        // so only surviving items remain.
        final HashMap existing = new HashMap<>();
        int position = start;
        int end;
        while (true) {
            end = start + count;
            if (position >= end) {
                break;
            }
            final ListItem item = getItem(position);
            existing.put(item.key, item);
            position++;
        }
        int last = end - 1;
        boolean changed = false;
        // Remove runs of old items that the new list no longer holds, from the back.
        while (last >= start) {
            int first;
            for (first = last; first >= start; first--) {
                final String key = getItem(first).key;
                if (newKeys.contains(key)) {
                    break;
                }
                existing.remove(key);
            }
            // Each run is cut in one call and reported once; working backwards means a cut never
            // shifts the positions still to be scanned.
            if (first != last) {
                final int removeStart = first + 1;
                final int removeCount = last - first;
                items.subList(removeStart, removeStart + removeCount).clear();
                final int size = observers.size();
                for (int j = 0; j < size; j++) {
                    ((RangeListener) observers.get(j)).onRemoved(removeStart, removeCount);
                }
                changed = true;
                last = first;
            } else {
                last--;
            }
        }
        // Example: window [A, B, C] at start 0 and newItems [C, D, A]. The removal pass cuts B
        // with onRemoved(1, 1), leaving [A, C]. Then C moves from 1 to 0 with onMoved(1, 0), D is
        // inserted at 1 with onInserted(1, 1), and A already sits at 2.
        int index = 0;
        while (index < newItems.size()) {
            final ListItem item = (ListItem) newItems.get(index);
            if (existing.containsKey(item.key)) {
                final String key = item.key;
                int from = -1;
                // The current index is found by scanning the whole list for the first item with
                // this key, since earlier moves and insertions shift positions.
                for (int j = 0; j < items.size(); j++) {
                    if (((ListItem) items.get(j)).key.equals(key)) {
                        from = j;
                        break;
                    }
                }
                final int to = index + start;
                if (from != to) {
                    int low;
                    int high;
                    int distance;
                    // Rotating the span by one slot moves a single item and shifts the rest: from
                    // 0 to 2 turns [A, B, C] into [B, C, A], and from 2 to 0 turns it into [C, A,
                    // B].
                    if (from < to) {
                        low = from;
                        high = to;
                        distance = -1;
                    } else {
                        low = to;
                        high = from;
                        distance = 1;
                    }
                    Collections.rotate(items.subList(low, high + 1), distance);
                    final int size = observers.size();
                    for (int j = 0; j < size; j++) {
                        ((RangeListener) observers.get(j)).onMoved(from, to);
                    }
                }
                index++;
            } else {
                int runEnd;
                // Consecutive new keys that are not already present are inserted as one block and
                // reported with a single onInserted.
                for (runEnd = index + 1; runEnd < newItems.size() && !existing.containsKey(((ListItem) newItems.get(runEnd)).key); runEnd++) {}
                final int insertAt = index + start;
                final List inserted = newItems.subList(index, runEnd);
                items.addAll(insertAt, inserted);
                final int size = observers.size();
                for (int j = 0; j < size; j++) {
                    ((RangeListener) observers.get(j)).onInserted(insertAt, inserted.size());
                }
                index = runEnd;
            }
            // Set on every pass of this loop, so any non-empty newItems makes the result true.
            changed = true;
        }
        return changed;
    }

    @Override
    public final void bindNativeView() {
    }

    @Override
    public final Map getContextValues(final int position) {
        HashMap values = this.contextValues;
        final ArrayList items = this.items;
        if (position >= 0 && position < items.size()) {
            final LoggingSettings loggingParameters = ((ListItem) items.get(position)).getLoggingSettings();
            if (loggingParameters != null) {
                // Copied before adding, so the shared contextValues map is not changed. Positions
                // out of range, and items without logging settings, get the shared map itself.
                values = new HashMap<>(values);
                values.put("LoggingParameters", loggingParameters);
            }
        }
        return values;
    }

    @Override
    public final byte[] getExternalViewBytes(final int position) {
        // The position must hold an ExternalViewItem, or the cast fails.
        return ((ExternalViewItem) this.items.get(position)).viewBytes;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final View getNativeView(final ViewGroup group, final int viewType) {
        final ArrayList items = this.items;
        NativeViewItem nativeItem = null;
        for (int i = 0; i < items.size(); i++) {
            final ListItem item = (ListItem) items.get(i);
            if (item.isNativeView()) {
                final NativeViewItem candidate = (NativeViewItem) item;
                if (candidate.viewType == viewType) {
                    nativeItem = candidate;
                    break;
                }
            }
        }
        final Context context = group.getContext();
        // The view is inflated on first request and cached on the item. It is then detached from
        // any previous parent before going into a fresh FrameLayout.
        View view = nativeItem.view;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(nativeItem.layoutId, group, false);
            nativeItem.view = view;
        }
        ViewUtil.removeFromParent(view);
        final FrameLayout layout = new FrameLayout(group.getContext());
        layout.setLayoutParams(new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        final int padding = nativeItem.horizontalPadding;
        layout.setPadding(padding, 0, padding, 0);
        // Turning off clipping lets the view draw into the horizontal padding.
        layout.setClipToPadding(false);
        layout.setClipChildren(false);
        layout.addView(nativeItem.view);
        return layout;
    }
    
    @Override
    public final int getViewType(final int position) {
        final NativeViewItem item = (NativeViewItem) this.items.get(position);
        int viewType;
        // Zero means no type yet. Types are handed out as 1, 2, 3 and so on by this adapter and
        // then stay fixed on the item; the cast requires position to hold a NativeViewItem.
        if ((viewType = item.viewType) == 0) {
            viewType = ++this.viewTypeCount;
            item.viewType = viewType;
        }
        return viewType;
    }
    
    @Override
    public final boolean isFullSpan(final int position) {
        return ((ListItem) this.items.get(position)).fullSpan;
    }

    @Override
    public final boolean isNativeView(final int position) {
        return ((ListItem) this.items.get(position)).isNativeView();
    }

    @Override
    public final void removeObserver(final RangeListener observer) {
        this.observers.remove(observer);
    }
}
