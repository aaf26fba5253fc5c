/*
 * Function adapter that casts its input to Map and returns MapTransforms.convert of it.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class MapConverter implements Function {
    @Override
    public final Object apply(Object in) {
        return MapTransforms.convert((Map)in);
    }
}
