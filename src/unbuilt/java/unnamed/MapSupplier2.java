/*
 * Each get wraps the holder's current Map value in a new ImmutableMapWrapper.
 */
package unnamed;

import java.util.Map;

public final class MapSupplier2 implements InstanceProvider {
    public Holder holder;

    @Override
    public final Object get() {
        Map map = (Map) this.holder.value;
        return new ImmutableMapWrapper(map);
    }
}
