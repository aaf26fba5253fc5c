/*
 * Draws a markup annotation's objects onto a canvas in list order, each through PdfPainter with
 * the given transform. Objects that are not SupportedPdfElement are skipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

public final class PdfCanvasRenderer implements CanvasDrawer {

    @Override
    public final void draw(Annotation annotation, Canvas canvas, Matrix transform) {
        // This cast throws ClassCastException for any other annotation type. It sits outside the
        // try block, so that exception is not caught.
        MarkupAnnotation markupAnnotation = (MarkupAnnotation) annotation;
        for (PdfElement obj : (List<PdfElement>) markupAnnotation.objects) {
            try {
                if (!(obj instanceof SupportedPdfElement)) {
                    throw new UnsupportedOperationException("PdfObject :: " +
                            PdfObject.class.getSimpleName() + " is not supported!");
                }
                Paint paint = PdfPainter.paint;
                PdfPainter.draw(obj, canvas, transform);
            } catch (UnsupportedOperationException ignored) {
                // Unsupported objects are skipped so the rest of the annotation still draws.
            }
        }
    }

}
