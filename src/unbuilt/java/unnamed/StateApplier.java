/*
 * Serves two roles, each with its own pair of fields: as a Function1 it places the state on the
 * chunk passed in at the host's offset, and as an ApplyFunction it lets the owner handle the
 * request with the given filter state and returns ofb.e of that state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateApplier implements Function1, ApplyFunction {
  public LayoutHost host;
  public Placeable state;

  @Override
  public final Object invoke(Object p1) {
    ChunkUtils.place((ChunkUtils) p1, state, host.offset);
    return UnitValue.INSTANCE;
  }

  public HandlerOwner owner;
  public ConnectionRequest request;

  @Override
  public final zdf apply(Object state) {
    HandlerOwner owner = this.owner;
    ConnectionRequest request = this.request;
    SharingFilterState filterState = (SharingFilterState) state;
    owner.handle(request, filterState);
    return ofb.e(filterState);
  }
}
