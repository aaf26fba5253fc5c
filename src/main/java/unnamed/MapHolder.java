/*
 * Holds a raw HashMap and an untyped value as two public mutable fields with no behavior.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {

    public HashMap map;

    public Object value;
}
