package unnamed;

import java.util.WeakHashMap;

/** The static view map that key dispatch reads (BaseActivity.dispatchKeyEvent). */
public abstract class Accessibility {
    public static final WeakHashMap tags = new WeakHashMap();
}
