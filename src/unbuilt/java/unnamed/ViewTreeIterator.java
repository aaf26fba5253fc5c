/*
 * Walks a view tree depth-first in pre-order. next returns a view, then descends into its children
 * if it is a group that has any. Otherwise it pops finished iterators from stack until one has
 * more. current and stack must be set before use, and remove is unsupported.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, ReadOnlyIterator3 {
    @Override
    public final boolean hasNext() {
        // next leaves current exhausted only once stack is empty, so this single check ends the
        // walk correctly.
        return current.hasNext();
    }

    // Descends into view groups and climbs back up once a level is exhausted
    @Override
    public final Object next() {
        View view = (View) current.next();
        ArrayList trail = stack;

        ViewGroup group = null;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        }

        ViewGroupChildIterator nextIter = null;
        if (group != null) {
            nextIter = new ViewGroupChildIterator();
            nextIter.group = group;
        }

        if (nextIter != null && nextIter.hasNext()) {
            trail.add(current);
            current = nextIter;
        } else {
            // With an exhausted current and an empty stack the loop stops, and hasNext then
            // returns false.
            while (!current.hasNext()) {
                if (trail.isEmpty()) {
                    break;
                }
                current = (Iterator) CollectionUtils.last(trail);
                ListUtilsKt.removeLast(trail);
            }
        }

        return view;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ArrayList stack;
    public Iterator current;
}
