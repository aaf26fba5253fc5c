/*
 * Keeps one ComponentCallbacks in a static field shared by every user of the class.
 */
package unnamed;

import android.content.ComponentCallbacks;

/**
 * Holder of ComponentCallbacks.
 *
 */
public abstract class ComponentCallbacksHolder {
    public static ComponentCallbacks callbacks;
}
