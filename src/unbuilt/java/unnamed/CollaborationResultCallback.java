/*
 * Reports an activity result to native code by clearing a field on the stored delegate, then
 * making one native call with the stored session id, passing 0 for RESULT_OK and 2 otherwise.
 */
package unnamed;

import J.N;
import android.app.Activity;

import android.content.Intent;

import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;

public final class CollaborationResultCallback implements ActivityResultListener {
    public CollaborationControllerDelegateImpl delegate;
    public long sessionId;

    @Override // unnamed.ActivityResultListener
    public final void onActivityResult(int resultCode, Intent intent) {
        CollaborationControllerDelegateImpl collaborationControllerDelegateImpl = this.delegate;
        long nativeSession = this.sessionId;
        collaborationControllerDelegateImpl.k = null;
        // Every result code other than RESULT_OK, including a cancel, takes the second branch.
        if (resultCode == Activity.RESULT_OK) {
            N.VIJ(8, 0, nativeSession);
        } else {
            N.VIJ(8, 2, nativeSession);
        }
    }
}
