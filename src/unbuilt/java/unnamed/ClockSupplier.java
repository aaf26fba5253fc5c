package unnamed;

import android.os.SystemClock;

import java.time.Instant;
import java.util.ArrayDeque;

/**
 * Supplies either the current uptime as an {@link Instant} or a new bounded
 * deque, depending on its kind.
 */
public final class ClockSupplier
       implements Provider4 {
  public final byte kind;

  public ClockSupplier(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    if (kind != 0) {
      ComponentRegistry registry =
          (ComponentRegistry) Singletons.instance.component.registry;

      // The Long setting is truncated to int and used both as the initial capacity and as the
      // maximum size.
      int capacity = (int) ((Long) ComponentRegistry.capacity.get()).longValue();

      BoundedDeque deque = new BoundedDeque();

      deque.deque = new ArrayDeque<>(capacity);
      deque.maxSize = capacity;

      return deque;
    }

    // Uptime stops during deep sleep, so this Instant counts milliseconds of awake time since
    // boot, not wall-clock time.
    return Instant.ofEpochMilli(SystemClock.uptimeMillis());
  }
}
