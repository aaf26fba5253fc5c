/*
 * Keeps layout nodes ordered by NodeDepthComparator and accepts only attached nodes for adding or
 * removing.
 */
package unnamed;

public final class DepthSortedNodeSet {
  public final SortedNodeSet nodes = new SortedNodeSet(NodeDepthComparator.INSTANCE);

  public final void addNode(ComposeConstants2 layoutNode) {
    if (layoutNode.isAttached()) {
      this.nodes.add(layoutNode);
    } else {
      // An unattached node is rejected with an illegal-state error; the throw null only closes the
      // branch after that helper.
      Checks2.throwIllegalState("DepthSortedSet.add called on an unattached node");
      throw null;
    }
  }

  public final boolean removeNode(ComposeConstants2 layoutNode) {
    if (layoutNode.isAttached()) {
      return this.nodes.remove(layoutNode);
    }
    Checks2.throwIllegalState("DepthSortedSet.remove called on an unattached node");
    throw null;
  }

  @Override
  public final String toString() {
    return this.nodes.toString();
  }
}
