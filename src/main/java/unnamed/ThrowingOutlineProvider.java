/*
 * Outline provider whose getOutline always throws ClassCastException, so a view using it fails
 * whenever its outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ThrowingOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        throw new ClassCastException();
    }
}
