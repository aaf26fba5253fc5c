/*
 * Resumable task bound to a PdfView whose body starts an action mode on that view. q builds a
 * fresh copy with the given continuation through t and runs its body v. t copies only pdfView, and
 * v calls startActionMode with the view's own u0 and type 1.
 */
package unnamed;

import androidx.pdf.view.PdfView;

public final class PdfActionModeCoroutine extends p3r implements mbb {
    public final PdfView pdfView;

    public PdfActionModeCoroutine(PdfView pdfView, uk6 continuation) {
        this.pdfView = pdfView;
        super(2, continuation);
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        return ((PdfActionModeCoroutine) t((uk6) obj2, (tn6) obj)).v(n7u.a);
    }

    @Override
    public final uk6 t(uk6 continuation, Object successValue) {
        return new PdfActionModeCoroutine(this.pdfView, continuation);
    }

    @Override
    public final Object v(Object obj) {
        o5n.b(obj);
        PdfView view = this.pdfView;
        PdfView view1 = this.pdfView;
        view.startActionMode(view1.u0, 1);
        return n7u.a;
    }
}
