package unnamed;

import java.util.HashMap;

/** Holds a {@link #map}. */
public final class MapWrapper2 {
    public static final FactoryAdapter2 EMPTY_INSTANCE = new FactoryAdapter2();
    public HashMap map;
}
