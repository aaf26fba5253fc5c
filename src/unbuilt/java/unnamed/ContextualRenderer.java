/*
 * Renderer that adds nothing of its own and passes its context and options to ContextRendererBase.
 */
package unnamed;

import android.content.Context;

public final class ContextualRenderer
extends ContextRendererBase {
    public ContextualRenderer(Context context, RendererOptions options) {
        super(context, options);
    }
}
