/*
 * Callable that returns one of four shared objects chosen by kind: 0 gives the scheduler, 1 the
 * default, 2 the store, and anything else the provider instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KindCallable implements Callable {

  public final byte kind;

  public KindCallable(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    return kind != 0
        ? (kind != 1 ? (kind != 2 ? ProviderHolder.instance : StoreProvider2.store) : DefaultHolder.DEFAULT)
        : SchedulerHolder.INSTANCE;
  }
}
