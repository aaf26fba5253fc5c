/*
 * Mutable record tying a tab to its index, bounds, position and size, with no behaviour.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;

import org.chromium.chrome.browser.tab.Tab;

public final class TabLayoutInfo {
    public Rect bounds;
    public int index;
    public Point position;
    public Size size;
    public Tab tab;
}
