/*
 * Walks the nodes of an ElementGroup's sparse array by slot position and can remove the node last
 * returned. next reads slot index + 1, so an index of -1 starts the walk at the first slot.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MappedMarker {

    public int index;

    public boolean removable;

    public ElementGroup group;

    @Override
    public final boolean hasNext() {
        // For example, with index -1 and three elements, next visits positions 0, 1 and 2, and
        // then hasNext is false.
        return this.index + 1 < this.group.elements.size();
    }

    @Override
    public final Object next() {
        ElementNode node;
        if (hasNext()) {
            this.removable = true;
            node = (ElementNode) this.group.elements.valueAt(++this.index);
        } else {
            // Past the end, it reports through ErrorLogger and returns null if that call returns.
            ErrorLogger.noSuchElement();
            node = null;
        }
        return node;
    }

    @Override
    public final void remove() {
        if (this.removable) {
            SparseElementArray elements = this.group.elements;
            ((ElementNode) elements.valueAt(this.index)).owner = null;
            int position = this.index;
            Object[] values = elements.values;
            Object deleted = ArrayMarkers.DELETED;
            // The slot is only marked as deleted; the array is compacted later.
            if (values[position] != deleted) {
                values[position] = deleted;
                elements.garbage = true;
            }
            // Moves index back one so the next call to next reads this position again. Clearing
            // removable makes a second remove without next fail.
            this.index = position - 1;
            this.removable = false;
            return;
        }
        ErrorLog.stateError("You must call next() before you can remove an element");
    }
}
