/*
 * Makes a MotionEvent and its history size iterable. Each call to iterator returns a fresh
 * iterator that starts at index 0 and reads through this object.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Iterator;

public final class MotionEventHistory implements Iterable {
    public MotionEvent event;
    public int historySize;

    @Override
    public final Iterator iterator() {
        MotionEventIterator motionEventIterator = new MotionEventIterator();
        motionEventIterator.history = this;
        motionEventIterator.index = 0;
        return motionEventIterator;
    }
}
