/*
 * Handles an action on a PdfView. If the current selection is a go-to link, it moves the view to
 * the link's page and point. It then always ends the action mode, calls the view's a method and
 * returns Unit.
 */
package unnamed;

import android.graphics.PointF;

import androidx.pdf.view.PdfView;

public final class PdfFocusAction implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        PdfSelectionCallback pdfSelectionCallback = (PdfSelectionCallback) obj;
        PdfView pdfView = (PdfView) obj2;
        SelectionState selectionState = pdfView.f();
        if (selectionState instanceof GoToLinkSelection) {
            LinkBounds linkBounds = ((GoToLinkSelection) selectionState).destination;
            HitResult hitResult = new HitResult(linkBounds.pageNum, new PointF(linkBounds.x, linkBounds.y));
            pdfView.y(hitResult);
        }
        pdfSelectionCallback.finishActionMode();
        pdfView.a();
        return UnitValue.INSTANCE;
    }
}
