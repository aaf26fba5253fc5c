/*
 * Provider whose get wraps owner.map in a new ImmutableMapWrapper on each call.
 */
package unnamed;

import java.util.Map;

public final class MapProvider implements ValueProvider {

    public MapOwner owner;

    @Override
    public final Object get() {
        Map underlyingMap = this.owner.map;
        return new ImmutableMapWrapper(underlyingMap);
    }
}
