/*
 * Editor-action listener. For action id 3 it clears focus on searchView.U and asks the fragment's
 * view model to search U's text over the page range of the fragment's PdfView.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.pdf.view.PdfView;
import androidx.pdf.view.search.PdfSearchView;

public final class PdfSearchEditorActionListener implements TextView.OnEditorActionListener {
    public PdfFragment fragment;
    public PdfSearchView searchView;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PdfFragment pdfFragment = this.fragment;
        PdfSearchView pdfSearchView = this.searchView;
        // Every action id returns true, so the event counts as handled even when no search runs.
        if (i == 3) {
            pdfFragment.getClass();
            pdfSearchView.U.clearFocus();
            PdfDocumentViewModel viewModel = pdfFragment.getViewModel();
            String obj = pdfSearchView.U.getText().toString();
            PdfView pdfView = pdfFragment.pdfView;
            if (pdfView == null) {
                // A missing pdfView is reported through throwUninitializedProperty. The throw null
                // after it still aborts with a NullPointerException if that call returns.
                RuntimeUtils.throwUninitializedProperty("_pdfView");
                throw null;
            }
            DurationCompanion durationCompanion = Durations.COMPANION;
            viewModel.searchText(obj, PdfFragment.pageRange(pdfView), 0L);
            return true;
        }
        return true;
    }
}
