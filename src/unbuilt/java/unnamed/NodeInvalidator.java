package unnamed;

/**
 * Queues an invalidateNodes callback on the host's pending callbacks, using isScheduled as a latch
 * so repeat calls queue nothing more.
 */
public final class NodeInvalidator {
  public NodeTreeOwner owner;
  public HostView host;
  public Endpoint endpointA;
  public Endpoint endpointB;
  public boolean isScheduled;

  public final void invalidateNodesOnce() {
    if (!this.isScheduled) {
      HostView tmp = this.host;
      InvalidateNodesReference invalidateFunction = new InvalidateNodesReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0);
      ItemBuckets itemBuckets = tmp.pendingCallbacks;
      // The contains check keeps an equal callback from being queued twice.
      if (!itemBuckets.contains(invalidateFunction)) {
        itemBuckets.add(invalidateFunction);
      }
      // Later calls return at once while isScheduled stays true.
      this.isScheduled = true;
    }
  }

}
