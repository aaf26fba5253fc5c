/*
 * Copies the PDF view's current selection to the system clipboard as plain text. It then ends the
 * selection action mode and calls the view's a() method, whether or not anything was copied.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.pdf.view.PdfView;

public final class ClipboardCopyAction implements TwoArgFunction {
    public Context context;

    @Override
    public final Object invoke(Object callbackObject, Object viewObject) {
        Context context = this.context;
        PdfSelectionCallback pdfSelectionCallback = (PdfSelectionCallback) callbackObject;
        PdfView pdfView = (PdfView) viewObject;
        // Only link and page-text selections produce text. Any other selection, including null,
        // leaves label null, so nothing is copied.
        SelectionState selection = pdfView.f();
        String label;
        if (selection instanceof LinkSelection) {
            label = ((LinkSelection) selection).getLabel().toString();
        } else if (selection instanceof PageText) {
            label = ((PageText) selection).text.toString();
        } else {
            label = null;
        }
        if (label != null) {
            // The clip's description comes from a string resource, and the selected text is the
            // clip content.
            context.getSystemService(ClipboardManager.class)
                    .setPrimaryClip(ClipData.newPlainText(context.getString(2132018863), label));
        }
        pdfSelectionCallback.finishActionMode();
        pdfView.a();
        return UnitValue.INSTANCE;
    }
}
