/*
 * Lets a caller ask an object for its rectangle as an Android Rect.
 */
package unnamed;

import android.graphics.Rect;

public interface Boundable
{
    Rect getBounds();
}
