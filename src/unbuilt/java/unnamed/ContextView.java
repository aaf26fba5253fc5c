/*
 * Forwards the context straight to the decoration base class.
 */
package unnamed;

import android.content.Context;

public final class ContextView extends ItemBackgroundDecoration {
    public ContextView(Context context) {
        super(context);
    }
}
