package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateApplier implements Function1 {
  public LayoutHost host;
  public Placeable state;

  @Override
  public final Object invoke(Object p1) {
    ChunkUtils.place((ChunkUtils) p1, state, host.offset);
    return UnitValue.INSTANCE;
  }
}
