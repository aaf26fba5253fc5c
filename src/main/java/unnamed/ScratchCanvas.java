/*
 * Holds one static Canvas, created when the class loads and shared by all callers.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class ScratchCanvas {
    public static final Canvas CANVAS = new Canvas();
}
