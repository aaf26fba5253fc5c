/*
 * Gives each thread its own lazily created scratch object, whose type is fixed by kind: 0 gives a
 * Path, 1 gives an eight-float array, 2 gives a Matrix, and any other value gives a RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ScratchBufferLocal extends ThreadLocal {
    public final byte kind;

    public ScratchBufferLocal(byte kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Path();
            case 1:
                return new float[8];
            case 2:
                return new Matrix();
            default:
                return new RectF();
        }
    }
}
