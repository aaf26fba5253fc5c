/*
 * Reports a dialog's yes or no result to resultCallback and avoids reporting it twice.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class DialogResultListener implements ModelChangeListener {

	public Activity activity;
	public ControllerHandle dialogHandler;
	public Callback resultCallback;

	@Override
	public final void onDialogDismissed(PropertyModel model, int dialogDismissalCause) {
		// Cause 1 is ignored. Cause 2 skips the false result but still runs the close handling;
		// any other cause reports false and runs it.
		if (dialogDismissalCause != 1) {
			Callback callback = this.resultCallback;
			if (dialogDismissalCause != 2) {
				Boolean result = Boolean.FALSE;
				((BooleanCallback5) callback).onResult(result);
			}
			Activity thisActivity = this.activity;
			if (thisActivity instanceof a91) {
				DismissHelper.onDialogClosed(((a91) thisActivity).T0);
			}
		}
	}

	@Override
	public final void onDialogAction(PropertyModel model, int action) {
		int accepted;
		if (action == 0) {
			accepted = 1;
		} else {
			accepted = 0;
		}
		Callback callback = this.resultCallback;
		Boolean result = accepted != 0;
		((BooleanCallback5) callback).onResult(result);
		// 2 >>> accepted gives cause 1 for action 0, after a true result, and cause 2 otherwise,
		// after a false result; onDialogDismissed adds no second result for either cause.
		this.dialogHandler.dismissDialog(model, 2 >>> accepted);
	}
}
