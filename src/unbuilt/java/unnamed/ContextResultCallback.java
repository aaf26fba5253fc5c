/*
 * Casts each callback result to a Context and passes it to ContextActions.run.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;

public final class ContextResultCallback implements Callback {
    @Override
    public final void onResult(Object obj) {
        ContextActions.run((Context) obj);
    }
}
