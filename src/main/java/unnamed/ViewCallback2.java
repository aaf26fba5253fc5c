/*
 * Callback whose onResult casts its result to View, throwing ClassCastException for any non-null
 * result of another type.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class ViewCallback2 implements Callback {
    @Override
    public final void onResult(Object result) {
        View view = (View) result;
    }
}
