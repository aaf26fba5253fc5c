package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands an input value and its context to a MeasuredNode, but only while the node's host is
 * attached. When attached, it stores them on the node and registers read observation with
 * ON_CHANGE and callback through the owner's snapshot observer. Otherwise it only sets deferred,
 * and the pending fields keep their earlier values.
 */
public final class DeferredCommit implements BiAction {
  public MeasuredNode owner;
  public Action callback;

  @Override
  public final Object invoke(Object p1, Object p2) {
    MeasuredNode receiver = this.owner;
    Action callback = this.callback;
    InputValue value = (InputValue) p1;
    InputContext context = (InputContext) p2;
    NodeHost host = receiver.host;
    if (host.isAttached()) {
      // The pending fields are assigned before observeReads is reached, so they already hold the
      // new input when observation is registered.
      receiver.pendingValue = value;
      receiver.pendingContext = context;
      ReadObserver observer = Owners.requireOwner(host).snapshotObserver;
      Function1 onChange = MeasuredNode.ON_CHANGE;
      observer.delegate.observeReads(receiver, onChange, callback);
      // deferred is cleared only after observation is registered; on the detached path it becomes
      // true instead.
      receiver.deferred = false;
    } else {
      receiver.deferred = true;
    }
    return Unit.INSTANCE;
  }
}
