package unnamed;

import android.graphics.Canvas;

public abstract class ScratchCanvas {
    public static final Canvas a = new Canvas();
}
