/*
 * Creates the single shared ScreenOrientationProviderImpl during class initialization. Four fresh
 * WeakHashMaps are assigned to its fields before it is published through the final static field,
 * so no caller sees it without them.
 */
package unnamed;

import java.util.WeakHashMap;

import org.chromium.content.browser.ScreenOrientationProviderImpl;

public abstract class ScreenOrientationProviderHolder {
    public static final ScreenOrientationProviderImpl instance;

    static {
        ScreenOrientationProviderImpl screenOrientationProviderImpl = new ScreenOrientationProviderImpl();
        screenOrientationProviderImpl.V = new WeakHashMap<>();
        screenOrientationProviderImpl.W = new WeakHashMap<>();
        screenOrientationProviderImpl.X = new WeakHashMap<>();
        screenOrientationProviderImpl.Y = new WeakHashMap<>();

        instance = screenOrientationProviderImpl;
    }
}
