/*
 * Ends a share flow in one of three ways: a cancelled response from a dialog, a rejection from a
 * dialog, or finishing an Activity. Each path builds a ShareKitResult with a fixed status and
 * reads the session id from the dialog arguments or the intent extras. It then looks up any
 * pending MessageCollector through the session store and either sends or fails it. The shared
 * fields hold the store and an optional current session.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;

/**
 * Each entry point asserts the main thread first. It then delivers a ShareKitResult to the current
 * session, if any, before the session's pending result is resolved and the UI is dismissed.
 */
public final class ShareKitHandler {
    /**
     * Passed to ShareKitHelper.resolveConfiguration with a session id to find the pending
     * MessageCollector for that session.
     */
    public ShareSessionFactory sessionStore;
    /**
     * Its orNull() value, cast to ShareSession, goes to deliverResult, so deliverResult can
     * receive null when no session is held.
     */
    public Optional2 sessionProvider;

    /**
     * Reports CANCELLED. A caller-supplied collector is answered with requestCode and the status
     * through sendResult instead of being failed.
     */
    public final void onShareResponse(ShareKitDialog dialog, RuntimeConfiguration config, int requestCode, MessageCollector result) {
        MainThreadUtil.assertMainThread();
        ResultStatus status = ResultStatus.CANCELLED;
        ShareKitResult shareKitResult = new ShareKitResult(status, 0, null, false, null, 126);
        BaseBundle extras = dialog.arguments;
        // A dialog without arguments gives a null session id, which is still passed on to
        // deliverResult and the lookup.
        String sessionId = extras == null ? null : extras.getString("com.google.android.libraries.sharing.sharekit.EXTRA_SESSION_ID");
        ShareKitHelper.deliverResult(shareKitResult, sessionId, (ShareSession)this.sessionProvider.orNull());
        ShareSessionFactory sessionStore = this.sessionStore;
        // A supplied collector takes precedence; only when it is null is one looked up from the
        // store, using config.
        if (result == null) {
            result = ShareKitHelper.resolveConfiguration(sessionStore, sessionId, config);
        }
        // The lookup may find nothing; no result is sent then, but the dialog is still dismissed.
        if (result != null) {
            MessageCollector.sendResult(result, requestCode, null, status, 26);
        }
        ShareKitHelper.dismissWithResult(dialog, shareKitResult);
    }

    /**
     * Rejects with INVALID_ARGUMENT: any pending collector for the session is failed with that
     * status rather than sent a result, then the dialog is dismissed.
     */
    public final void rejectShareRequest(ShareKitDialog dialog) {
        MainThreadUtil.assertMainThread();
        ResultStatus status = ResultStatus.INVALID_ARGUMENT;
        ShareKitResult shareKitResult = new ShareKitResult(status, 0, null, false, null, 126);
        BaseBundle extras = dialog.arguments;
        String sessionId = extras == null ? null : extras.getString("com.google.android.libraries.sharing.sharekit.EXTRA_SESSION_ID");
        ShareKitHelper.deliverResult(shareKitResult, sessionId, (ShareSession)this.sessionProvider.orNull());
        // Unlike onShareResponse, no configuration is given to the lookup here.
        MessageCollector result = ShareKitHelper.resolveConfiguration(this.sessionStore, sessionId, null);
        if (result != null) {
            result.fail(status);
        }
        ShareKitHelper.dismissWithResult(dialog, shareKitResult);
    }

    /**
     * Activity counterpart of rejectShareRequest with the same INVALID_ARGUMENT handling. The
     * session id comes from the launching intent's extras, and the outcome goes back through
     * setResult before the activity finishes.
     */
    public final void finishWithResult(Activity activity) {
        MainThreadUtil.assertMainThread();
        ResultStatus status = ResultStatus.INVALID_ARGUMENT;
        ShareKitResult shareKitResult = new ShareKitResult(status, 0, null, false, null, 126);
        Intent intent = activity.getIntent();
        BaseBundle extras = intent.getExtras();
        String sessionId = extras == null ? null : extras.getString("com.google.android.libraries.sharing.sharekit.EXTRA_SESSION_ID");
        ShareKitHelper.deliverResult(shareKitResult, sessionId, (ShareSession)this.sessionProvider.orNull());
        MessageCollector result = ShareKitHelper.resolveConfiguration(this.sessionStore, sessionId, null);
        if (result != null) {
            result.fail(status);
        }
        MainThreadUtil.assertMainThread();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("com.google.android.libraries.sharing.sharekit.data.ShareKitResult", shareKitResult);
        // Result code 0 is Activity.RESULT_CANCELED; the ShareKitResult travels in the intent
        // extra so the caller can read the actual status.
        activity.setResult(0, resultIntent);
        activity.finish();
    }
}
