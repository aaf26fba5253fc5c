/*
 * Each run takes the next pending entry: the popMarker sentinel pops the stack top, and anything
 * else is pushed as a SessionProvider3.
 */
package unnamed;

import java.util.ArrayDeque;

public final class StackToggleTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Object next = SessionStack.pending.remove();
        Object obj = SessionStack.popMarker;
        ArrayDeque arrayDeque = SessionStack.stack;
        // Identity comparison, so only the marker object itself triggers a pop.
        if (next == obj) {
            arrayDeque.pop();
        } else {
            arrayDeque.push((SessionProvider3) next);
        }
    }
}
