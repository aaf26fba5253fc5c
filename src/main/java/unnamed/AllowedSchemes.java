package unnamed;

import java.util.HashSet;

public abstract class AllowedSchemes {

    static final boolean assertionsOff = false;

    // The set is built but never kept.
    static {
        HashSet hashSet = new HashSet();
        hashSet.add("http");
        hashSet.add("https");
        hashSet.add("mailto");
        hashSet.add("");
    }
}
