package unnamed;

import android.graphics.pdf.PdfRenderer;

import java.util.concurrent.atomic.AtomicBoolean;

/** Opens a page of a PDF and wraps it together with its size. */
public final class PdfPageLoader implements Supplier2 {
    // The index of the page within the PDF.
    public int pageIndex;

    // The parent PDF renderer.
    public PdfRendererAdapter document;

    /**
     * PdfRenderer allows one open page at a time. This throws if another page of the same renderer
     * is still open, and the returned info holds the page open with closed false.
     */
    @Override
    public final Object compute() {
        PdfRendererAdapter document = this.document;
        int i = pageIndex;
        PdfRenderer.Page openPage = document.renderer.openPage(i);
        PdfPageInfo pair = new PdfPageInfo();
        pair.page = openPage;
        pair.height = openPage.getHeight();
        pair.width = openPage.getWidth();
        pair.closed = new AtomicBoolean(false);
        return pair;
    }
}
