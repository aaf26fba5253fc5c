/*
 * When invoked with a PdfPageRenderer, renders the region at destX, destY of size destWidth by
 * destHeight into the held bitmap using renderParams, then returns Unit. Every field must be set
 * beforehand, because the values are read at call time.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.pdf.RenderParams;

import kotlin.jvm.functions.Function1;

public final class RenderFunction implements Function1 {
    public Bitmap bitmap;

    @Override
    public final Object invoke(Object object) {
        RenderParams params;
        Bitmap btm;
        int destY;
        int destWidth;
        int destHeight;
        btm = this.bitmap;
        int destX = this.destX;
        destY = this.destY;
        destWidth = this.destWidth;
        destHeight = this.destHeight;
        params = this.renderParams;
        PdfPageRenderer r = (PdfPageRenderer)object;
        r.renderRegion(btm, destX, destY, destWidth, destHeight, params);
        return UnitValue.INSTANCE;
    }

    public int destX;
    public int destY;
    public int destWidth;
    public int destHeight;
    public RenderParams renderParams;
}
