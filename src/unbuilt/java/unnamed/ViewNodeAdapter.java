/*
 * Applies tree edits to ComposeConstants2 nodes through a cursor, current, on the node being
 * edited. down pushes the cursor onto stack and moves into a child, and up pops it back. move,
 * remove and insertBottomUp act on whichever node is current. reuse gives the current node a fresh
 * id and resets its state, and clear returns the cursor to root.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewNodeAdapter implements LayoutContext
{
    public final Object root;
    /**
     * Ancestors of current in visiting order; down and up calls must pair so the cursor ends back
     * at root.
     */
    public final ArrayList stack;
    public Object current;
    
    public ViewNodeAdapter(final Object root) {
        this.root = root;
        this.stack = new ArrayList();
        this.current = root;
    }
    
    @Override
    public final void move(final int from, final int to, final int count) {
        ((ComposeConstants2)this.current).move(from, to, count);
    }
    
    @Override
    public final void remove(final int index, final int count) {
        ((ComposeConstants2)this.current).removeAt(index, count);
    }
    
    @Override
    public final void insertTopDown(final int index, final Object o) {
        final ComposeConstants2 node = (ComposeConstants2)o;
    }
    
    /**
     * Tells the root's owner, when the root has one, that a batch of changes is done.
     */
    @Override
    public final void onEndChanges() {
        final HostView owner = ((ComposeConstants2)this.root).owner;
        if (owner != null) {
            owner.onEndApplyChanges();
        }
    }
    
    @Override
    public final Object getCurrent() {
        return this.current;
    }
    
    @Override
    public final void insertBottomUp(final int index, final Object o) {
        ((ComposeConstants2)this.current).insertAt(index, (ComposeConstants2)o);
    }
    
    @Override
    public final void down(final Object node) {
        this.stack.add(this.current);
        this.current = node;
    }
    
    @Override
    public final void reuse() {
        final ComposeConstants2 composeConstants2 = (ComposeConstants2)this.current;
        final NodeChain nodes = composeConstants2.nodes;
        // Only an attached node can be reused; otherwise Checks2 reports the error and the method
        // goes no further.
        if (!composeConstants2.isAttached()) {
            Checks2.throwIllegalArgument("onReuse is only expected on attached node");
            throw null;
        }
        // An interop view that has left its holder is added back; one still inside only runs the
        // holder's updater.
        final InteropViewHolder interopView = composeConstants2.interopView;
        if (interopView != null) {
            final View view = interopView.view;
            if (view.getParent() != interopView) {
                interopView.addView(view);
            }
            else {
                interopView.updater.invoke();
            }
        }
        final Owner2 secondaryOwner = composeConstants2.secondaryOwner;
        if (secondaryOwner != null) {
            secondaryOwner.setActive(false);
        }
        // ignoreNextReuse skips the reset passes once and is cleared, so the next reuse resets
        // normally.
        composeConstants2.deactivated = false;
        if (composeConstants2.ignoreNextReuse) {
            composeConstants2.ignoreNextReuse = false;
        }
        else {
            // Three full passes over attached chain nodes from head: every node gets resetState
            // before any gets onReset, and every onReset comes before any markReset.
            for (ChainNode node = nodes.head; node != null; node = node.child) {
                if (node.attached) {
                    node.resetState();
                }
            }
            for (ChainNode node = nodes.head; node != null; node = node.child) {
                if (node.attached) {
                    node.onReset();
                }
            }
            for (ChainNode node = nodes.head; node != null; node = node.child) {
                if (node.attached) {
                    node.markReset();
                }
            }
        }
        // The old id is kept to re-key the registry and the autofill tracking; beforeReuse still
        // sees the node under it.
        final int oldId = composeConstants2.id;
        final HostView owner = composeConstants2.owner;
        if (owner != null) {
            final ReuseListener reuseListener = owner.reuseListener;
            if (reuseListener != null) {
                reuseListener.beforeReuse(composeConstants2);
            }
        }
        // Each reuse takes the next value from the shared counter; e.g. a counter at 41 gives id
        // 42, and the registry entry moves from the old id to 42.
        composeConstants2.id = NodeIds.counter.addAndGet(1);
        final HostView owner2 = composeConstants2.owner;
        if (owner2 != null) {
            final ConverterCache nodeRegistry = owner2.nodeRegistry;
            nodeRegistry.remove(oldId);
            nodeRegistry.put(composeConstants2.id, composeConstants2);
        }
        // onReuse runs from tail back toward head, the opposite direction to the reset passes.
        for (ChainNode node = nodes.tail; node != null; node = node.parent) {
            node.onReuse();
        }
        nodes.update();
        if (nodes.has(8)) {
            composeConstants2.onSemanticsChanged();
        }
        ComposeConstants2.refresh(composeConstants2);
        final HostView owner3 = composeConstants2.owner;
        if (owner3 != null) {
            final AutofillTracker autofillTracker = owner3.autofillTracker;
            if (autofillTracker != null) {
                final View trackedView = autofillTracker.view;
                final AutofillVisibilityNotifier notifier = autofillTracker.notifier;
                final TrackedIdSet trackedIds = autofillTracker.trackedIds;
                // A tracked old id is reported hidden; the new id is tracked and reported visible
                // only when the node's flags contain AUTOFILL_VISIBLE.
                if (trackedIds.contains(oldId)) {
                    notifier.notifyVisibility(trackedView, oldId, false);
                }
                final FlagSet flags = composeConstants2.flags();
                if (flags != null && flags.entries.contains(FlagKeys.AUTOFILL_VISIBLE)) {
                    trackedIds.add(composeConstants2.id);
                    notifier.notifyVisibility(trackedView, composeConstants2.id, true);
                }
            }
        }
        // afterReuse runs last, once the id, registry, chain nodes and autofill state are all
        // updated.
        final HostView owner4 = composeConstants2.owner;
        if (owner4 != null) {
            final ReuseListener reuseListener2 = owner4.reuseListener;
            if (reuseListener2 != null) {
                reuseListener2.afterReuse(composeConstants2);
            }
        }
    }
    
    @Override
    public final void up() {
        this.current = StackUtils.pop(this.stack);
    }
    
    /**
     * Resets the stack and cursor, then calls removeAll on root.
     */
    public final void clear() {
        this.stack.clear();
        this.current = this.root;
        ((ComposeConstants2)this.root).removeAll();
    }
}
