/*
 * Resets a PdfView once an animation stops. Cancel and end both call c(0) and then t(); end also
 * calls P() between them. Start and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import androidx.pdf.view.PdfView;

import java.util.Set;

public final class PdfViewAnimatorListener implements Animator.AnimatorListener {
    public PdfView pdfView;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        PdfView pdfView = this.pdfView;
        Set set = PdfView.E1;
        pdfView.c(0);
        pdfView.t();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        PdfView pdfView = this.pdfView;
        Set set = PdfView.E1;
        pdfView.c(0);
        pdfView.P();
        pdfView.t();
    }
}
