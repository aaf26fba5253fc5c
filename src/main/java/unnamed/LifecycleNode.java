/*
 * Calling one of these six lifecycle methods on a node makes the same call on every node in
 * children, and each child does the same for its own set, so a call on a root reaches the whole
 * tree depth first. Siblings are visited in HashSet iteration order, which is not fixed. An
 * exception thrown by one child stops the loop, so later siblings are not called.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

// Forwards each call to every child node.
public final class LifecycleNode {

    /**
     * Raw set. Every element must be a LifecycleNode because each method casts it, and the set
     * must be non-null before any call because nothing here creates it.
     */
    public HashSet children;

    /**
     * The six methods run the same loop with a different call. A node with an empty set returns at
     * once, which ends the recursion at the leaves.
     */
    public final void onCreate() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            LifecycleNode workItem = (LifecycleNode) iterator.next();
            workItem.onCreate();
        }
    }

    public final void onStart() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            LifecycleNode workItem = (LifecycleNode) iterator.next();
            workItem.onStart();
        }
    }

    public final void onResume() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            LifecycleNode workItem = (LifecycleNode) iterator.next();
            workItem.onResume();
        }
    }

    public final void onPause() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            LifecycleNode workItem = (LifecycleNode) iterator.next();
            workItem.onPause();
        }
    }

    public final void onStop() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            LifecycleNode workItem = (LifecycleNode) iterator.next();
            workItem.onStop();
        }
    }

    public final void onDestroy() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            LifecycleNode workItem = (LifecycleNode) iterator.next();
            workItem.onDestroy();
        }
    }
}
