/*
 * Mutable holder for one PdfSearchView reference, initially null.
 */
package unnamed;

import androidx.pdf.view.search.PdfSearchView;

public final class PdfSearchViewHolder {
    public PdfSearchView searchView;
}
