/*
 * Mutable holder pairing a static instance slot with a raw HashMap field; neither is set here.
 */
package unnamed;

import java.util.HashMap;

public final class CacheRegistry {
    public static CacheRegistry instance;
    public HashMap cache;
}
