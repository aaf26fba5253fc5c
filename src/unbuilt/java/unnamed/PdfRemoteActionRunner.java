/*
 * Runs a text-selection RemoteAction for a PDF view by sending its PendingIntent. It then ends the
 * selection action mode and calls the view's a(), whether or not the send worked.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;

import androidx.pdf.view.PdfView;

public final class PdfRemoteActionRunner implements mbb {
	public RemoteAction remoteAction;

	@Override
	public final Object q(Object obj, Object obj2) {
		RemoteAction remoteAction = this.remoteAction;
		PdfSelectionCallback pdfSelectionCallback =
				(PdfSelectionCallback) obj;
		PdfView pdfView = (PdfView) obj2;
		try {
			PendingIntent actionIntent = remoteAction.getActionIntent();
			int sdkInt = Build.VERSION.SDK_INT;
			// From Android 14 the intent is sent with ActivityOptions that set a background
			// activity start mode, 3 from API 36 and 1 before that.
			if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					ActivityOptions basic = ActivityOptions.makeBasic();
					basic.setPendingIntentBackgroundActivityStartMode(
							sdkInt >= 36 ? 3 : 1);
					actionIntent.send(basic.toBundle());
				}
			} else {
				actionIntent.send();
			}
		} catch (PendingIntent.CanceledException e) {
		} catch (Throwable th) {
			// Any other error gets the same cleanup and is then rethrown.
			pdfSelectionCallback.finishActionMode();
			pdfView.a();
			throw th;
		}
		// This cleanup also runs after a cancelled intent, which is silently ignored.
		pdfSelectionCallback.finishActionMode();
		pdfView.a();
		return UnitValue.INSTANCE;
	}
}
