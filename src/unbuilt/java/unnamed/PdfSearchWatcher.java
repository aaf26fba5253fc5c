/*
 * Starts a PDF text search on every text change, using the fragment's view model; the before and
 * after notifications do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.pdf.view.PdfView;

public final class PdfSearchWatcher implements TextWatcher {
    public PdfFragment pdfFragment;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PdfFragment pdfFragment = this.pdfFragment;
        PdfDocumentViewModel viewModel = pdfFragment.getViewModel();
        // String.valueOf turns a null sequence into "null". The search covers the page range
        // computed from the current pdfView and uses the view model's fixed timeout.
        String string = String.valueOf(charSequence);
        PdfView pdfView = pdfFragment.pdfView;
        if (pdfView != null) {
            viewModel.searchText(string, PdfFragment.pageRange(pdfView), PdfDocumentViewModel.TIMEOUT_MILLIS);
        } else {
            // A missing pdfView raises an uninitialized-property error; the throw null line would
            // raise NullPointerException only if that helper returned.
            ObjectsUtil.throwUninitializedProperty("_pdfView");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}
}
