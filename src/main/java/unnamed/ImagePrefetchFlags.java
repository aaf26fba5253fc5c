package unnamed;

import java.util.HashMap;

public final class ImagePrefetchFlags
{

    public HashMap flags;

    public final boolean isEnabled(String s)
    {
        String s1 = "imageprefetch_" + s;
        HashMap hashmap = flags;
        return (hashmap.containsKey(s1) ? ((Integer)hashmap.get(s1)).intValue() : 0) == 1;
    }
}
