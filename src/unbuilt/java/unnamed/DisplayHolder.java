/*
 * Holder with a single mutable reference to a DisplayAndroidManager.
 */
package unnamed;

import org.chromium.ui.display.DisplayAndroidManager;

public final class DisplayHolder
{
    public DisplayAndroidManager displayManager;
}
