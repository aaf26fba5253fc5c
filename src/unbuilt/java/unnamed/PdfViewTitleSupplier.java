/*
 * On each supply call, returns ViewStrings.withText for the held PdfView and a string resource
 * read through the held Context. The text is built anew on every call.
 */
package unnamed;

import android.content.Context;

import androidx.pdf.view.PdfView;

import java.util.Set;

public final class PdfViewTitleSupplier implements Supplier2 {
    public PdfView pdfView;
    public Context context;

    @Override
    public final Object supply() {
        PdfView view = this.pdfView;
        Context context = this.context;
        Set set = PdfView.E1;
        return ViewStrings.withText(view, context.getString(2132019465));
    }
}
