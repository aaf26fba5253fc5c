package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ViewTransform {
    public final Rect sourceRect;
    public final Rect targetRect;
    public final int[] offsets;
    public final int[] insets;
    public final Size size;
    public final boolean mirrored;
    public final boolean flipped;
    public final int rotation;

    public ViewTransform(Rect rect, Rect rect2, int[] iArr, int[] iArr2, Size size, boolean z, boolean z2, int i) {
        float width = (float) rect.width() / rect2.width();
        for (int i2 = 0; i2 < 4; i2++) {
            iArr2[i2] = Math.round(iArr2[i2] * width);
        }
        this.sourceRect = rect;
        this.targetRect = rect2;
        this.offsets = iArr;
        this.insets = iArr2;
        this.size = size;
        this.mirrored = z;
        this.flipped = z2;
        this.rotation = i;
    }
}
