/*
 * Produces the parent's rounded outline for the given corner radius, then makes that outline fully
 * transparent.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;

public final class ZeroAlphaOutlineProvider extends RoundedOutlineProvider {
    public ZeroAlphaOutlineProvider(int cornerRadius) {
        super(cornerRadius);
    }

    @Override // unnamed.RoundedOutlineProvider, android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        super.getOutline(view, outline);
        // Runs after the super call, so zero is the last alpha written to the outline.
        outline.setAlpha(0.0f);
    }
}
