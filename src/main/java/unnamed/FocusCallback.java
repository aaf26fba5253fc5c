/*
 * Callback that moves input focus to the View it receives as its result.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class FocusCallback implements Callback
{
    @Override
    public final void onResult(final Object o) {
        ((View)o).requestFocus();
    }
}
