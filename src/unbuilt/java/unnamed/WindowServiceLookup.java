/*
 * Finds a window's SceneOverlayListener by looking up the shared static KEY in the UserDataKey
 * held in the window's h0 field, and casts whatever that lookup returns.
 */
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public abstract class WindowServiceLookup {

    public static final DefaultMessage3 KEY = new DefaultMessage3(null);

    public static SceneOverlayListener getForWindow(WindowAndroid windowAndroid) {
        UserDataKey userDataKey = windowAndroid.h0;
        DefaultMessage3 defaultMessage3 = KEY;
        defaultMessage3.getClass();
        return (SceneOverlayListener) userDataKey.get(defaultMessage3);
    }
}
