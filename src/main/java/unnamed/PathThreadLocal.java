/*
 * Gives each thread its own lazily created graphics scratch object. The kind byte, fixed at
 * construction, picks what a thread's first get() builds: kind 0 builds a PathMeasure, kind 1 or 2
 * a Path, and any other kind a four-element float array.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathThreadLocal extends ThreadLocal {
    public final byte kind;

    public PathThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0: {
                return new PathMeasure();
            }
            case 1: {
                return new Path();
            }
            case 2: {
                return new Path();
            }
            default: {
                return new float[4];
            }
        }
    }
}
