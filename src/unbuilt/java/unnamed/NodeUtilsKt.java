/*
 * Focus and geometry helpers for Flags nodes, reached through the node's OffsetProvider, HostView
 * and FocusCoordinator chain. Each helper checks attachment and each link of that chain for null,
 * and falls back to a neutral result: no action, null, FloatRect.ZERO or false. tryRequestFocus
 * guards requestFocusNode with host checks, and findFocusedDescendant walks the modifier tree with
 * an explicit stack instead of recursion.
 */
package unnamed;

public abstract class NodeUtilsKt {

    /**
     * Acts only when the node reaches a focus coordinator whose pending stack is non-empty and the
     * node's provider is attached. It then schedules an update on the root owner's provider with
     * false, and runs PendingFocusHandler if pending still holds entries after that.
     */
    public static final void requestFocusNode(Flags node) {
        OffsetProvider provider = node.provider;
        if (provider != null) {
            HostView hostView = provider.hostView;
            if (hostView != null) {
                FocusCoordinator focusCoordinator = hostView.focusCoordinator;
                if (focusCoordinator != null) {
                    ObjectStack pending = focusCoordinator.queue.pending;
                    if (pending != null && !pending.isEmpty()) {
                        OffsetProvider rootProvider = focusCoordinator.rootOwner.registry.provider;
                        OffsetProvider current = node.provider;
                        if (current != null && current.getFlags().isAttached) {
                            rootProvider.scheduleUpdate(current, false);
                            if (pending.size > 0) {
                                PendingFocusHandler.handle();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first search below the node's head for the first attached Flags node whose focus state
     * ordinal is 0, 1 or 2; returns null when the head is detached or no such node is found.
     */
    public static final Flags findFocusedDescendant(Flags node) {
        boolean attached = node.head.isAttached;
        Flags result = null;
        if (attached) {
            if (!attached) {
                StateChecks.throwIllegalState("visitChildren called on an unattached node");
                throw null;
            }
            ObjectStack branches = new ObjectStack();
            ModifierNode head = node.head;
            ModifierNode firstChild = head.child;
            if (firstChild == null) {
                NodeOwnerLookup.addChildren(branches, head);
            } else {
                branches.push(firstChild);
            }
            while (branches.isNotEmpty()) {
                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                // When bit 0x400 is absent from aggregateChildKindSet, this branch's chain is not
                // scanned and only its children are pushed.
                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                    NodeOwnerLookup.addChildren(branches, branch);
                    continue;
                }
                // Follows child links to the first node whose kindSet has bit 0x400; once that
                // node and its delegates are handled, the break ends the branch, so nodes deeper
                // in it are never pushed.
                for (; branch != null; branch = branch.child) {
                    if ((branch.kindSet & 0x400) != 0) {
                        ObjectStack delegates = null;
                        while (branch != null) {
                            if (branch instanceof Flags) {
                                Flags target = (Flags) branch;
                                if (target.head.isAttached) {
                                    int ordinal = target.getFocusState().ordinal();
                                    // Ordinals 0 to 2 end the search with this node; ordinal 3
                                    // moves on to the next delegate, and any other ordinal fails
                                    // as unreachable and returns null.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        Assertions.failUnreachable();
                                        return result;
                                    }
                                }
                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof ScopeHolder) {
                                // Scans the ScopeHolder's delegate chain for bit 0x400: a single
                                // match replaces branch and loops again, while two or more matches
                                // are all pushed, the first included, onto a local delegates
                                // stack.
                                ModifierNode delegate = ((ScopeHolder) branch).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            branch = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new ObjectStack();
                                            }
                                            if (branch != null) {
                                                delegates.push(branch);
                                                branch = null;
                                            }
                                            delegates.push(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // After a Flags node that did not match, or a ScopeHolder with zero or
                            // several focus delegates, the next candidate is popped from the
                            // delegates stack.
                            branch = NodeOwnerLookup.pop(delegates);
                        }
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns FloatRect.ZERO unless the node is attached, has a provider, and its root coordinates
     * are attached; only then are bounds computed against those coordinates.
     */
    public static final FloatRect getBoundsInWindow(Flags node) {
        boolean attached = node.isAttached;
        FloatRect bounds = FloatRect.ZERO;
        if (attached) {
            OffsetProvider provider = node.provider;
            if (provider != null) {
                CoordinateSpace coordinates = LayoutBounds.findRootCoordinates(provider);
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    bounds = node.toBounds(coordinates);
                }
            }
        }
        return bounds;
    }

    /**
     * The node only selects its owner; the result is that owner root's focused node, or null if
     * none is focused or it is detached.
     */
    public static final Flags getFocusedAncestor(Flags node) {
        Flags focused = NodeOwnerLookup.ownerOf(node).root.getFocusedNode();
        return focused == null || !focused.isAttached ? null : focused;
    }

    /**
     * Returns true only when the host view is valid and the node's host is ready, after calling
     * requestFocusNode; any missing link or failed check returns false without requesting focus.
     */
    public static final boolean tryRequestFocus(Flags node) {
        OffsetProvider provider = node.provider;
        if (provider != null) {
            HostView hostView = provider.hostView;
            if (hostView != null) {
                boolean valid = hostView.isValid();
                boolean requested = true;
                if (valid) {
                    OffsetProvider current = node.provider;
                    if (current != null) {
                        HostView currentHost = current.hostView;
                        if (currentHost != null && currentHost.isReady()) {
                            requestFocusNode(node);
                            return requested;
                        }
                    }
                }
            }
        }
        return false;
    }
}
