/*
 * Listener that, on each update, schedules a PageCountRunnable and then pushes a count from the
 * PDF view into the mediator's property model, together with the mediator's text. The update
 * arguments themselves are not used.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import androidx.pdf.PdfDocument;
import androidx.pdf.view.PdfView;

import org.chromium.base.ThreadUtils;
import org.chromium.ui.modelutil.PropertyModel;

public final class PdfPageCountUpdater implements ViewUpdateListener {
	public PdfView pdfView;
	public ClientState mediator;
	
	@Override
	public final void onUpdate(int first, int second, SparseArray sparseArray, float value) {
		PdfView pdfView = this.pdfView;
		// While m0 is null, nothing happens, not even the runnable.
		if (pdfView.m0 == null) {
			return;
		}
		PageCountRunnable pageCountRunnable = new PageCountRunnable((byte) 1);
		pageCountRunnable.updater = this;
		pageCountRunnable.view = pdfView;
		ThreadUtils.d(pageCountRunnable);
		try {
			ClientState clientState = this.mediator;
			int pageCount = pdfView.m0.Z;
			MyContext myContext = clientState.context;
			// A missing context or text ends the update without touching the model.
			if (myContext == null) {
				return;
			}
			PropertyModel propertyModel = myContext.model;
			String string = clientState.text;
			if (string == null) {
				return;
			}
			myContext.lastValue = -1.0f;
			propertyModel.q(TypeRegistry2.linkType, pageCount);
			propertyModel.s(TypeRegistry2.textType, string);
			propertyModel.o(TypeRegistry2.imageType, false);
		}
		catch (PdfDocument.DocumentClosedException documentClosedException) {
			// A DocumentClosedException from the calls above is logged, and the remaining model
			// writes are skipped.
			Log.w("cr_PdfCoordinator", "Failed to get page count", documentClosedException);
		}
	}
}
