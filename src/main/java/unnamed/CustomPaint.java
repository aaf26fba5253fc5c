/*
 * A Paint subclass whose constructor only passes the given flags to Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class CustomPaint extends Paint {

    public CustomPaint(int flags) {
        super(flags);
    }
}
