/*
 * Creates one shared RepeatedMessageField at class load from a mini table, giving it a new empty
 * AtomicReference for its items.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder2 {
  public static final RepeatedMessageField instance;

  static {
    RepeatedMessageField holder = new RepeatedMessageField(ProtoMiniTables4.miniTable);
    holder.items = new AtomicReference();
    instance = holder;
  }
}
