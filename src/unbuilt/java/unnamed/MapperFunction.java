/*
 * Kotlin function adapter that passes each event to StateMapper.map and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapperFunction implements Function1 {
    @Override
    public final Object invoke(Object event) {
        return StateMapper.map(event);
    }
}
