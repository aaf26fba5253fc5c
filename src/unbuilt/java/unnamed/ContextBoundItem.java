/*
 * Concrete ContextBoundBase that only forwards its context and options to the superclass.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundItem extends ContextBoundBase {
    public ContextBoundItem(Context context, ContextOptions options) {
        super(context, options);
    }
}
