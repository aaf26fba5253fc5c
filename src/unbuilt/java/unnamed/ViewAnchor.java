/*
 * Holds a helper and an anchor point, and defines no methods of its own.
 */
package unnamed;

import android.graphics.Point;

public final class ViewAnchor implements Destroyable {
    public CardObserver helper;
    public Point anchorPoint;
}
