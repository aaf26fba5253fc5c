/*
 * Plain holder pairing a CardObserver delegate with a WindowAndroid.
 */
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public final class WindowHolder2 {
    public CardObserver delegate;
    public WindowAndroid window;
}
