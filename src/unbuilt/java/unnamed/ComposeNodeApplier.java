/*
 * Applies tree edits to a node tree rooted at root, always acting on one current node. Descending
 * with h pushes the current node onto the stack and makes the given node current, and j pops it
 * back, so each h must be matched by a j. Inserts, removals and moves go to the current node, d
 * notifies the root's owner, and i reactivates the current node for reuse and gives it a new id
 * while keeping the owner's tables in step. clear resets the stack and current to root and removes
 * every child of root.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ComposeNodeApplier implements s21 {
    public final Object root;
    /**
     * Parents of the current node, most recent last; it is empty whenever current is the root,
     * including after construction and after clear.
     */
    public final ArrayList stack;
    public Object current;

    public ComposeNodeApplier(Object root) {
        ArrayList<Object> arrayList = new ArrayList<>();
        this.root = root;
        this.stack = arrayList;
        this.current = root;
    }

    /**
     * Forwards to the current node, so the caller must already have descended to the intended
     * parent.
     */
    @Override
    public final void a(int from, int to, int count) {
        ((Node) this.current).move(from, to, count);
    }

    @Override
    public final void b(int index, int count) {
        ((Node) this.current).removeAt(index, count);
    }

    @Override
    public final void c(int i, Object obj) {
        Node node = (Node) obj;
    }

    /**
     * Only the root's owner is notified; nothing happens while the root has no owner.
     */
    @Override
    public final void d() {
        Node root = (Node) this.root;
        ViewOwner owner = root.owner;
        if (owner != null) {
            owner.onChangesApplied();
        }
    }

    @Override
    public final Object e() {
        return this.current;
    }

    /**
     * Inserts the given node as a child of the current node at index.
     */
    @Override
    public final void g(int index, Object obj) {
        Node node = (Node) obj;
        Node current = (Node) this.current;
        current.insertAt(index, node);
    }

    /**
     * The previous current is pushed so that j can restore it.
     */
    @Override
    public final void h(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    /**
     * Reactivates the current node for reuse; the node must already be attached, otherwise the
     * method throws.
     */
    @Override
    public final void i() {
        Node node = (Node) this.current;
        zai nodeChain = node.nodes;
        if (!node.isAttached()) {
            qrd.a("onReuse is only expected on attached node");
            throw null;
        }
        ttu viewHolder = node.interopView;
        // An interop view is added back to its holder when the holder is no longer its parent; if
        // it is still parented there, the holder's c0.b() is called instead.
        if (viewHolder != null) {
            View view = viewHolder.V;
            if (view.getParent() != viewHolder) {
                ViewGroup viewGroup = (ViewGroup) viewHolder;
                viewGroup.addView(view);
            } else {
                viewHolder.c0.b();
            }
        }
        LayoutState layoutState = node.layoutState;
        if (layoutState != null) {
            layoutState.update(false);
        }
        node.deactivated = false;
        // skipReuseReset suppresses the modifier passes only once; it is cleared here so the next
        // reuse runs them.
        if (node.skipReuseReset) {
            node.skipReuseReset = false;
        } else {
            // Three separate walks from the chain head over attached nodes: all are reset, then
            // all are reused, then all are restored, so each phase finishes for every node before
            // the next one starts.
            BaseNode baseNode = nodeChain.e;
            for (BaseNode baseNode2 = baseNode; baseNode2 != null; baseNode2 = baseNode2.next) {
                if (baseNode2.attached) {
                    baseNode2.reset();
                }
            }
            BaseNode baseNode3 = baseNode;
            while (baseNode3 != null) {
                if (baseNode3.attached) {
                    baseNode3.reuse();
                }
                baseNode3 = baseNode3.next;
            }
            for (BaseNode baseNode4 = baseNode; baseNode4 != null; baseNode4 = baseNode4.next) {
                if (baseNode4.attached) {
                    baseNode4.restore();
                }
            }
        }
        // The old id is kept so that entries stored under it can be dropped after the new id is
        // assigned.
        int i = node.id;
        ViewOwner owner = node.owner;
        if (owner != null) {
            PositionedLayout listener = owner.layoutListener;
            // The node leaves the layout listener before its id changes and is added back at the
            // end of this method.
            if (listener != null) {
                listener.remove(node);
            }
        }
        // addAndGet(1) returns the incremented value, so a shared counter at 41 gives this node id
        // 42.
        node.id = IdGenerator.counter.addAndGet(1);
        ViewOwner owner2 = node.owner;
        if (owner2 != null) {
            ModifierCache modifierCache = owner2.nodesById;
            modifierCache.remove(i);
            modifierCache.put(node.id, node);
        }
        // Walks from the chain tail back to the head through previous, calling reattach on each
        // node whether it is attached or not.
        for (BaseNode tail = nodeChain.f; tail != null; tail = tail.previous) {
            tail.reattach();
        }
        nodeChain.e();
        if (nodeChain.c(8)) {
            node.refresh();
        }
        Node.scheduleUpdate(node);
        ViewOwner owner3 = node.owner;
        if (owner3 != null) {
            t20 viewBinding = owner3.viewBinding;
            if (viewBinding != null) {
                View view2 = viewBinding.W;
                n2l viewManager = viewBinding.U;
                ViewSet viewSet = viewBinding.a0;
                // viewManager.b is called with false for the old id only if the view set holds it,
                // and with true for the new id only when the collected info contains seo.r.
                if (viewSet.contains(i)) {
                    viewManager.b(view2, i, false);
                }
                beo info = node.collectInfo();
                if (info != null && info.U.b(seo.r)) {
                    viewSet.add(node.id);
                    viewManager.b(view2, node.id, true);
                }
            }
        }
        ViewOwner owner4 = node.owner;
        if (owner4 != null) {
            PositionedLayout listener2 = owner4.layoutListener;
            if (listener2 != null) {
                listener2.add(node);
            }
        }
    }

    @Override
    public final void j() {
        // Restores the node that was current before the matching h call.
        Object previous = Stacks.pop(this.stack);
        this.current = previous;
    }

    /**
     * The stack is cleared first so that no stale parents stay after current is reset to root.
     */
    public final void clear() {
        this.stack.clear();
        this.current = this.root;
        Node root = (Node) this.root;
        root.removeAll();
    }
}
