/*
 * Tree node carrying a sequence value plus two child lists, one for leaf nodes and one for nested
 * containers, each searched by id. Both lists start empty and are final, so children are added to
 * them in place. toString joins the described id with both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tree node holding a long value, leaf children, and container children.
 */
public final class ContainerNode extends TreeNode {
    public final ArrayList leaves;
    public final ArrayList containers;
    public final long sequence;

    /**
     * semanticId is kept in sequence, while id goes to TreeNode.
     */
    public ContainerNode(int id, long semanticId) {
        super(id);
        this.sequence = semanticId;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first container child whose id matches, else {@code null}.
     */
    public final ContainerNode findContainer(final int targetId) {
        // Linear scan in insertion order; with duplicate ids the earliest added child wins, and
        // every element must be a ContainerNode or the cast fails.
        ArrayList list = this.containers;
        final int n = list.size();
        for (int i = 0; i < n; i++) {
            ContainerNode candidate = (ContainerNode) list.get(i);
            int id = candidate.id;
            if (id == targetId) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Returns the first leaf child whose id matches, else {@code null}.
     */
    public final HandlerTask2 findLeaf(final int targetId) {
        // Same scan over leaves, whose elements must all be HandlerTask2.
        ArrayList list = this.leaves;
        final int n = list.size();
        for (int i = 0; i < n; i++) {
            HandlerTask2 candidate = (HandlerTask2) list.get(i);
            int id = candidate.id;
            if (id == targetId) {
                return candidate;
            }
        }
        return null;
    }

    public final String toString() {
        String idStr = TreeNode.describe(this.id);
        // Arrays.toString renders each child with its own toString, e.g. "[]" for an empty list.
        String leavesStr = Arrays.toString(this.leaves.toArray());
        String containersStr = Arrays.toString(this.containers.toArray());
        StringBuilder builder = new StringBuilder(idStr);
        builder.append(" leaves: ");
        builder.append(leavesStr);
        builder.append(" containers: ");
        builder.append(containersStr);
        return builder.toString();
    }
}
