/*
 * Tracks reference counts by long key and builds state nodes. While enabled, incrementRef and
 * decrementRef change the count stored under a key. createNode wraps a provider's initial state in
 * a node that points back to this tracker and adds it to nodes. When the provider is a
 * RootStateProvider, the node also becomes the root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class RefCountTracker {
    public NodeOwner owner;
    public FontManager counts;
    public boolean enabled;
    public ArrayList nodes;
    public int count;
    public boolean active;
    public HashSet pending;
    public TrackedNode root;

    public final void decrementRef(long key) {
        if (this.enabled) {
            FontManager countMap = this.counts;
            Integer currentCount = (Integer) countMap.get(key);
            // A missing or zero count goes to Assertions.fail instead of being decremented, so
            // this path never writes a count below zero.
            if (currentCount != null && currentCount.intValue() != 0) {
                countMap.put(key, currentCount.intValue() - 1);
            } else {
                Assertions.fail("Trying to decrement reference count for an item you don't own.");
            }
        }
    }

    public final void incrementRef(long key) {
        if (this.enabled) {
            FontManager countMap = this.counts;
            Integer currentCount = (Integer) countMap.get(key);
            if (currentCount == null) {
                // A key seen for the first time starts at 0, so its stored count becomes 1.
                currentCount = 0;
            }
            countMap.put(key, currentCount.intValue() + 1);
        }
    }

    public final TrackedNode createNode(StateProvider provider) {
        Object initialState = provider.createInitialState();
        TrackedNode node = new TrackedNode();
        node.children = new HashSet();
        node.provider = provider;
        node.tracker = this;
        node.state = initialState;

        if (provider instanceof RootStateProvider) {
            // A later RootStateProvider replaces both the owner's rootProvider and root, so only
            // the most recent root node is kept.
            this.owner.rootProvider = (RootStateProvider) provider;
            this.root = node;
        }

        this.enabled = this.enabled;
        this.nodes.add(node);

        return node;
    }
}
