package unnamed;

import androidx.pdf.view.PdfView;

/**
 * Concrete BasePdfViewPresenter that only forwards the PdfView to the superclass constructor.
 */
public final class PdfViewPresenter extends BasePdfViewPresenter {
  public PdfViewPresenter(PdfView view) {
    super(view);
  }
}
