package unnamed;

import android.graphics.RectF;

/** Measures a value from a rectangle. */
public interface RectMeasurer2 {

    /**
     * Called with a rectangle; each implementation decides which value it derives.
     */
    float measure(RectF rectF);
}
