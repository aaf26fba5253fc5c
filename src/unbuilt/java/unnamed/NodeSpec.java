/*
 * Describes a node by its payload, kind and index, and either builds a NodeSpecNode from those
 * values or updates an existing one. createModel copies the three values into a new node.
 * validateModel copies them into an existing node, and only a change of payload resets the node's
 * resolved flag and invalidates it.
 */
package unnamed;

final class NodeSpec extends StateModelBase {
    public SpecPayload payload;
    public int index;
    public SpecKind kind;

    public NodeSpec(){
    }

    @Override
    public final ModifierNode createModel() {
        SpecPayload payload = this.payload;
        SpecKind center = this.kind;
        int index = this.index;
        NodeSpecNode nodeSpecImpl = new NodeSpecNode();
        nodeSpecImpl.payload = payload;
        nodeSpecImpl.kind = center;
        nodeSpecImpl.index = index;
        return nodeSpecImpl;
    }

    @Override
    public final void validateModel(ModifierNode element) {
        NodeSpecNode nodeSpecImpl = (NodeSpecNode) element;
        SpecPayload payload = this.payload;
        SpecKind center = this.kind;
        int index = this.index;
        // The null-safe payload comparison runs before the fields are overwritten. A change in
        // kind or index alone is copied silently, without clearing resolved or invalidating the
        // node.
        boolean changed = !RuntimeUtils.equalsNullSafe(nodeSpecImpl.payload, payload);
        nodeSpecImpl.payload = payload;
        nodeSpecImpl.kind = center;
        nodeSpecImpl.index = index;
        if (changed) {
            nodeSpecImpl.resolved = false;
            NodeInvalidator.invalidate(nodeSpecImpl);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NodeSpec
                && RuntimeUtils.equalsNullSafe(this.payload, ((NodeSpec) other).payload)
                && this.kind == ((NodeSpec) other).kind
                && this.index == ((NodeSpec) other).index;
    }

    @Override
    public final int hashCode() {
        // Dereferences payload and kind, so both must be non-null before hashing. For example, a
        // payload hash of 2 and a kind hash of 3 give 31 * (62 + 3) = 2015, plus
        // ValueHashes.hashOf(index).
        return 31 * (31 * this.payload.hashCode() + this.kind.hashCode()) + ValueHashes.hashOf(this.index);
    }
}
