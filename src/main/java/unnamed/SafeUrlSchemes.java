package unnamed;

import java.util.HashSet;

public abstract class SafeUrlSchemes {

    static {
        // The scheme set is built here but not kept
        HashSet set = new HashSet<>();
        set.add("http");
        set.add("https");
        set.add("mailto");
        set.add("");
    }
}
