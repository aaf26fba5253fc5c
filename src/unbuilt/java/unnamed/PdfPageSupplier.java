/*
 * On each get, opens the configured page of the document's renderer and wraps it with its height,
 * width and a closed flag that starts false.
 */
package unnamed;

import android.graphics.pdf.PdfRendererPreV;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PdfPageSupplier implements Supplier2 {
    public PdfDocumentHolder document;
    public int pageIndex;

    @Override
    public final Object get() {
        // A platform PDF renderer allows one open page at a time, so the previous page must be
        // closed before the next get.
        PdfRendererPreV.Page page = this.document.renderer.openPage(this.pageIndex);
        PdfPage pdfPage = new PdfPage();
        pdfPage.page = page;
        pdfPage.height = page.getHeight();
        pdfPage.width = page.getWidth();
        pdfPage.closed = new AtomicBoolean(false);
        return pdfPage;
    }
}
