/*
 * Turns the holder into a map and returns null instead of an empty map; the filter argument is
 * ignored.
 */
package unnamed;

import java.util.Map;

public final class MapResultMapper implements BinaryFunction {

    @Override
    public final Object invoke(Object filter, Object holder) {
        Object result;
        Map map = ((ViewHolderArg)holder).asMap();
        if(map.isEmpty()) {
            result = null;
        }
        else {
            result = map;
        }

        return result;
    }
}
