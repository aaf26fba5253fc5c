/*
 * Damping node that holds a set of tool types and a parent node. Equality compares both fields
 * value by value, the hash code combines their hashes, and toString prints both.
 */
package unnamed;

import java.util.Set;

public final class ToolTypeFilterNode extends DampingNodeBase {
    public Set toolTypes;
    public DampingNodeBase parent;

    @Override
    public final boolean equals(Object other) {
        // instanceof already rejects null, and since the class is final, no subclass can match.
        if (other == null || !(other instanceof ToolTypeFilterNode)) {
            return false;
        }
        if (other == this) {
            return true;
        } else {
            Set thisToolTypes = this.toolTypes;
            ToolTypeFilterNode otherNode = (ToolTypeFilterNode) other;
            Set otherToolTypes = otherNode.toolTypes;
            // Both fields are compared with equalsNullSafe, so two nodes with null sets and equal
            // parents count as equal.
            if (!RuntimeUtils.equalsNullSafe(thisToolTypes, otherToolTypes)) {
                return false;
            } else {
                DampingNodeBase thisParent = this.parent;
                DampingNodeBase otherParent = otherNode.parent;
                return RuntimeUtils.equalsNullSafe(thisParent, otherParent);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31*a+b; e.g. hashes 2 and 5 give 67.
        return toolTypes.hashCode() * 31 + parent.hashCode();
    }

    @Override
    public final String toString() {
        Set thisToolTypes = this.toolTypes;
        DampingNodeBase thisParent = this.parent;
        return "ToolTypeFilterNode(" + thisToolTypes + ", " + thisParent + ")";
    }

    public ToolTypeFilterNode(Supplier2 supplier) {
        super(supplier);
    }
}
