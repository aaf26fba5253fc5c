/*
 * Derives one int state from a list of child states: 2 if any child is in state 2, else 1 if any
 * child is in state 1, else 3. While it has observers it listens to every child through
 * childListener and caches the combined value with the base set; with none, it holds no child
 * subscriptions and get recomputes on demand. Subscription begins with the first observer and ends
 * when the last is removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import org.chromium.base.Callback;

public final class CompositeState extends AbstractState {
    public final ArrayList children;
    public final ChildStateListener childListener;

    public CompositeState(AbstractState... abstractStateArr) {
        this.children = new ArrayList<>(Arrays.asList(abstractStateArr));
        ChildStateListener listener = new ChildStateListener();
        listener.parent = this;
        this.childListener = listener;
    }

    /**
     * Stops at the first child in state 2. Example: children in states 3, 1, 3 give anyPartial 1
     * and return 3 >>> 1 = 1; children 3, 3 give 3 >>> 0 = 3. An empty list also returns 3.
     */
    public final int combinedState() {
        ArrayList list = this.children;
        int size = list.size();
        int anyPartial = 0;
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            int state = ((AbstractState) o).get();
            if (state == 2) {
                return 2;
            }
            anyPartial |= state == 1 ? 1 : 0;
        }
        // 3 when no child reports state 1, otherwise 1.
        return 3 >>> anyPartial;
    }

    public final void refresh() {
        // Publishes through the base set, since this class's own set override throws.
        super.set(combinedState());
    }

    @Override // unnamed.AbstractState
    public final Integer addObserver(Callback callback, int i) {
        // The first observer subscribes every child and seeds the cached value before the base
        // class registers it, so the cache is current from the start.
        if (!hasObservers()) {
            ArrayList list = this.children;
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object o = list.get(index);
                index++;
                ((AbstractState) o).addObserver(this.childListener, 0);
            }
            super.set(combinedState());
        }
        return super.addObserver(callback, i);
    }

    @Override // unnamed.AbstractState
    public final void removeObserver(Callback callback) {
        super.removeObserver(callback);
        // Children are unsubscribed only once the last observer is gone.
        if (hasObservers()) {
            return;
        }
        ArrayList list = this.children;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            ((AbstractState) o).removeObserver(this.childListener);
        }
    }

    @Override // unnamed.AbstractState
    public final Integer get() {
        // Without observers no child updates reach the cache, so the value is recomputed from the
        // children.
        return !hasObservers() ? Integer.valueOf(combinedState()) : super.get();
    }

    public final void addChild(AbstractState abstractState) {
        this.children.add(abstractState);
        if (hasObservers()) {
            // A child added while observed is subscribed at once, here with 1 as the second
            // argument where addObserver passes 0.
            abstractState.addObserver(this.childListener, 1);
        }
    }

    @Override // unnamed.AbstractState
    public final void set(int i) {
        throw null;
    }
}
