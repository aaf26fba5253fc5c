/*
 * Callback that logs each Boolean result it receives at info level under a fixed tag; a
 * non-Boolean result throws ClassCastException at the cast.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;

public final class SearchEngineLogCallback implements Callback {
    @Override
    public final void onResult(Object result) {
        Log.i("cr_SearchEngineDelefake", "supplier value changed to " + (Boolean) result);
    }
}
