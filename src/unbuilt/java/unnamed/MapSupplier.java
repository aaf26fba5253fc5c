/*
 * Each get returns a new ImmutableMapWrapper around the holder's current value, which must be a
 * Map or the cast throws.
 */
package unnamed;

import java.util.Map;

public final class MapSupplier implements InstanceProvider {
  public Holder holder;

  @Override
  public final Object get() {
    return new ImmutableMapWrapper((Map<?, ?>) holder.value);
  }
}
