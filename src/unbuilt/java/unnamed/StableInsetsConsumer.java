/*
 * Compat insets backed by platform WindowInsets. The consume methods wrap the platform's consumed
 * copies in new compat objects, isConsumed delegates, and stable insets are converted to Insets2
 * once and then cached.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsConsumer extends WindowInsetsImplBase {
    public Insets2 cachedStableInsets;

    public StableInsetsConsumer(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final WindowInsetsCompat2 consumeStableInsets() {
        return WindowInsetsCompat2.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public final WindowInsetsCompat2 consumeSystemWindowInsets() {
        return WindowInsetsCompat2.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        // Computed on first use from the four platform stable insets; later calls return the same
        // object.
        if (this.cachedStableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.cachedStableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.cachedStableInsets;
    }

    @Override
    public final boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    /**
     * A copy takes over the source's cached stable insets, so it never recomputes them if the
     * source already had.
     */
    public StableInsetsConsumer(WindowInsetsCompat2 windowInsetsCompat, StableInsetsConsumer stableInsetsConsumer) {
        super(windowInsetsCompat, stableInsetsConsumer);
        this.cachedStableInsets = null;
        this.cachedStableInsets = stableInsetsConsumer.cachedStableInsets;
    }
}
