/*
 * Checks named image-prefetch flags that are stored as Integer values in a shared map.
 */
package unnamed;

import java.util.HashMap;

public final class ImagePrefetchFlags
{

    public HashMap flags;

    public final boolean isEnabled(String name)
    {
        String key = "imageprefetch_" + name;
        HashMap hashmap = flags;
        // A missing key counts as 0, so only a stored value of exactly 1 turns the flag on.
        return (hashmap.containsKey(key) ? ((Integer)hashmap.get(key)).intValue() : 0) == 1;
    }
}
