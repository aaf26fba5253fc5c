package unnamed;

import androidx.pdf.view.PdfView;

public final class PdfViewHolder2 {
    public PdfView pdfView;
}
