/*
 * Adapts platform WindowInsets to the compat inset types. Each query translates the compat type
 * mask to a platform mask, and the two inset queries clamp every side to at least zero. CONSUMED
 * wraps the platform's consumed insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsImpl extends WindowInsetsBase {
    /**
     * Created from WindowInsets.CONSUMED with null as the first argument.
     */
    public static final WindowInsetsCompat2 CONSUMED =
            WindowInsetsCompat2.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    @Override
    public Insets2 getInsets(int typeMask) {
        // For example, platform insets of (-4, 24, 0, 48) are returned as (0, 24, 0, 48).
        Insets2 insets = Insets2.toCompatInsets(this.platformInsets.getInsets(
                InsetsType.toPlatformType(typeMask)));
        // Clamp the values so that no negative insets are ever returned.
        return Insets2.of(Math.max(0, insets.left),
                Math.max(0, insets.top),
                Math.max(0, insets.right),
                Math.max(0, insets.bottom));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        // Asks the platform for the insets whether or not those bars are currently shown, then
        // clamps them the same way getInsets does.
        Insets2 insets = Insets2.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(
                InsetsType.toPlatformType(typeMask)));
        // Clamp the values so that no negative insets are ever returned.
        return Insets2.of(Math.max(0, insets.left),
                Math.max(0, insets.top),
                Math.max(0, insets.right),
                Math.max(0, insets.bottom));
    }

    @Override
    public boolean isVisible(int typeMask) {
        // Visibility comes straight from the platform after the mask is translated; no clamping
        // applies here.
        return this.platformInsets.isVisible(
                InsetsType.toPlatformType(typeMask));
    }

    @Override
    public final void setRootView(View view) {
        // Do nothing.
    }

    /**
     * Both constructors only pass their arguments through to WindowInsetsBase.
     */
    public ConsumedInsetsImpl(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public ConsumedInsetsImpl(WindowInsetsCompat2 host, WindowInsetsBase other) {
        super(host, other);
    }
}
