/*
 * Tracks selected items in a set and, after each clear, replace or toggle, gives every registered
 * listener a copied list of the selection. Toggling respects single-selection mode, and the
 * select-all flag counts as a selection even when the set is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public class SelectionTracker<E> {

    public boolean singleSelectionMode;
    public boolean selectAllEnabled;
    public HashSet<E> selectedItems;
    public ObserverList2 observers;

    public SelectionTracker() {
        this.selectedItems = new LinkedHashSet<>();
        this.observers = new ObserverList2();
    }

    public final void addObserver(ItemsListener observer) {
        this.observers.add(observer);
    }

    public final void clearSelection() {
        this.selectedItems.clear();
        this.notifyObservers();
    }

    public final ArrayList<E> getSelectedItems() {
        return new ArrayList<>(this.selectedItems);
    }

    public boolean isSelected(E item) {
        return this.selectedItems.contains(item);
    }

    public boolean hasSelection() {
        return !this.selectedItems.isEmpty() || this.selectAllEnabled;
    }

    public final void notifyObservers() {
        // One snapshot is built per notification and shared by all listeners, and because it is a
        // copy, later changes to the set don't reach it.
        ArrayList selected = this.getSelectedItems();

        ObserverIterator it = new ObserverIterator(this.observers);

        while (it.hasNext()) {
            ItemsListener entry = (ItemsListener) it.next();
            entry.onItems(selected);
        }
    }

    public final void removeObserver(ItemsListener observer) {
        this.observers.remove(observer);
    }

    public final void setSelectedItems(HashSet<E> selectedItems) {
        // Keeps the caller's set itself rather than a copy.
        this.selectedItems = selectedItems;
        this.notifyObservers();
    }

    public boolean toggleSelection(E item) {
        if (this.selectedItems.contains(item)) {
            this.selectedItems.remove(item);
        } else {
            // In single mode, selecting a new item drops the others; for example, with {a}
            // selected, toggling b leaves {b}.
            if (this.singleSelectionMode) {
                this.selectedItems.clear();
            }

            this.selectedItems.add(item);
        }

        this.notifyObservers();
        // Returns the item's new state: true after adding it and false after removing it.
        return this.isSelected(item);
    }

    /**
     * Initializes no fields, so selectedItems and observers stay null until they are assigned.
     */
    public SelectionTracker(int i) {}
}
