/*
 * Renders the page picked by closer.counter from the SessionData it is invoked with: the whole
 * page at size when clip is null, or only the clip region otherwise. When rendering returns null,
 * it returns a bitmap filled with -1, which is opaque white (0xFFFFFFFF).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

import kotlin.jvm.functions.Function1;

public final class ThumbnailBitmapLoader implements Function1 {
   public Rect clip;
   public ResourceCloser closer;
   public Size size;
   public PdfDocumentClient document;

   @Override
   public final Object invoke(Object session) {
      return a(session);
   }

   public final Object a(Object session) {
      Rect rect = this.clip;
      ResourceCloser rc = this.closer;
      PdfDocumentClient ctx = rc.scope;
      Size sz = this.size;
      PdfDocumentClient doc = this.document;
      SessionData sd = (SessionData) session;
      Bitmap result;
      if (rect == null) {
         result = sd.renderPage(rc.counter, sz.getWidth(), sz.getHeight(), doc.renderParams);
         if (result == null) {
            // Fall back to a blank white bitmap.
            result = Bitmap.createBitmap(sz.getWidth(), sz.getHeight(), BitmapConfigs.configFor(ctx.renderParams));
            result.eraseColor(-1);
            return result;
         }
      } else {
         int offX = rect.left;
         int offY = rect.top;
         // renderRegion gets the clip's dimensions, then the full output size, then the clip's
         // top-left corner as offset.
         result = sd.renderRegion(rc.counter, rect.width(), rect.height(), sz.getWidth(), sz.getHeight(), offX, offY, doc.renderParams);
         if (result == null) {
            // This fallback matches the clip's width and height, not size.
            result = Bitmap.createBitmap(rect.width(), rect.height(), BitmapConfigs.configFor(ctx.renderParams));
            result.eraseColor(-1);
            return result;
         }
      }
      return result;
   }
}
