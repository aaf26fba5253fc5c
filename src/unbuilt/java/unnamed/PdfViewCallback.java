/*
 * Function1 that acts on a PdfView, chosen by the kind byte. Kind 0 stores the argument in field
 * N0, and kind 1 passes a FormFieldState to method C. Any other kind updates the Boolean field l1.
 * Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.pdf.view.PdfView;

import kotlin.jvm.functions.Function1;

public final class PdfViewCallback implements Function1
{
    public PdfView pdfView;
    public final byte kind;
    
    public PdfViewCallback(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final UnitValue unit = UnitValue.INSTANCE;
        final byte kind = this.kind;
        final PdfView pdfView = this.pdfView;
        switch (kind) {
            case 0: {
                pdfView.N0 = (PdfState)o;
                return unit;
            }
            case 1: {
                final FormFieldState formFieldState = (FormFieldState)o;
                pdfView.C(formFieldState);
                return unit;
            }
            default: {
                final boolean booleanValue = (Boolean)o;
                // Acts only when the value changes; switching it to false also calls
                // updateState(-1, 1) on the selection controller, if one is set.
                if (pdfView.l1 != booleanValue) {
                    pdfView.l1 = booleanValue;
                    if (!booleanValue) {
                        final SelectionController selectionController = pdfView.u1;
                        if (selectionController != null) {
                            selectionController.updateState(-1, 1);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
