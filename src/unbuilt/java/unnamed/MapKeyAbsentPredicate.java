/*
 * Returns, as a boxed Boolean, whether the map in owner.l lacks the Integer key 0. The argument is
 * cast to RegistryEntry and its V field is checked through getClass, which throws on null, and
 * both mode values take identical steps.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapKeyAbsentPredicate implements Function1 {
    public final byte mode;
    public KeyedRegistry owner;

    public MapKeyAbsentPredicate(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object parent) {
        boolean z;
        RegistryEntry it = (RegistryEntry) parent;
        if (this.mode != 0) {
            Map map = owner.l;
            it.V.getClass();
            z = !map.containsKey(0);
        } else {
            Map map = owner.l;
            it.V.getClass();
            z = !map.containsKey(0);
        }
        return z;
    }
}
