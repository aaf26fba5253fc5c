/*
 * Converts an activity result into a boolean callback: true only when the result code equals
 * RESULT_OK, false for cancellation or any other code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.chromium.base.JniOnceCallback;

public final class ActivityResultCallback2 implements ActivityResultListener {
    public JniOnceCallback callback;

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK;
        this.callback.onResult(Boolean.valueOf(ok));
    }
}
