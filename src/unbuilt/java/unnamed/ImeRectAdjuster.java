/*
 * Subtracts a vertical offset read from the adapter from the c field of one or two rects. It then
 * passes the contentId, the native pointer and the converted rects to a native call.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.input.ImeAdapterImpl;
import org.chromium.gfx.mojom.Rect;

/** Shifts rects by the adapter's vertical offset and passes them to native code. */
public final class ImeRectAdjuster {
    public ImeAdapterImpl imeAdapter;

    public final void translateRects(int contentId, RectPairStruct rects) {
        ImeAdapterImpl imeAdapter = this.imeAdapter;
        long ptr = imeAdapter.U;
        // A zero pointer skips everything: the rects stay unchanged and no native call is made.
        if (ptr != 0) {
            int topOffset =
                    (int)
                            imeAdapter.Z.c0.k;
            rects.firstRect.c -= topOffset;
            Rect secondRect = rects.secondRect;
            // The second rect is optional; the first is used without a null check.
            if (secondRect != null) {
                secondRect.c -= topOffset;
            }
            N.VIJO(
                    44, contentId, ptr, rects.toParams());
        }
    }
}
