package unnamed;

import androidx.pdf.view.PdfView;

/**
 * Mutable pair of a PdfView and its selection menu actions.
 */
public final class PdfViewHolder {
   public PdfView view;
   public PdfSelectionMenuActions document;
}
