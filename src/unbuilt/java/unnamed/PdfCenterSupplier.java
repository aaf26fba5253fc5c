/*
 * Supplier with two behaviours chosen by the constructor byte. A nonzero mode turns off the
 * fragment's text search and returns UnitValue.INSTANCE. Zero returns the page halfway through the
 * pdf view's page range.
 */
package unnamed;

import androidx.pdf.view.PdfView;

public final class PdfCenterSupplier implements Supplier2 {

    public PdfFragment owner;
    public final byte mode;

    public PdfCenterSupplier(byte b) {
        mode = b;
    }

    @Override
    public final Object get() {
        PdfFragment pf = owner;
        if (mode != 0) {
            pf.setTextSearchEnabled(false);
            return UnitValue.INSTANCE;
        }
        PdfView pdfView = pf.pdfView;
        if (pdfView == null) {
            RuntimeUtils.throwUninitializedProperty("_pdfView");
            throw null;
        }
        kzd pageRange = PdfFragment.pageRange(pdfView);
        int i = pageRange.start;
        // Integer division rounds down: start 3 and end 8 give 3 + 5/2 = 5.
        return i + ((pageRange.end - i) / 2);
    }
}
