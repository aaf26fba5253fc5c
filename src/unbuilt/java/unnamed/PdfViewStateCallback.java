/*
 * Casts the argument to PdfState, so other types throw ClassCastException, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.pdf.view.PdfView;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PdfViewStateCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PdfState pdfState = (PdfState) obj;
        Set set = PdfView.E1;
        return UnitValue.INSTANCE;
    }
}
