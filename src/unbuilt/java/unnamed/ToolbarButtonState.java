/*
 * Holds a label, an icon and two resource ints; when onEndOnce is invoked, it writes all four into
 * host.model under four StrategyRegistry keys.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class ToolbarButtonState extends OneShotAnimatorListener {
    public final String label;
    public final Drawable icon;
    public final int titleRes;
    public final int descRes;
    public final PeekHeightController host;

    public ToolbarButtonState(PeekHeightController peekHeightController, String label, Drawable icon, int titleRes, int descRes) {
        super();
        this.label = label;
        this.icon = icon;
        this.titleRes = titleRes;
        this.descRes = descRes;
        // A null host throws NullPointerException here, after the other fields are set, so no
        // instance is produced.
        Objects.requireNonNull(peekHeightController);
        this.host = peekHeightController;
    }

    @Override
    public final void onEndOnce() {
        // label and icon go through setObject and the two ints through setInt; the model is read
        // from host on each call.
        this.host.model.setObject(StrategyRegistry.DEFAULT_STRATEGY, this.label);
        this.host.model.setObject(StrategyRegistry.ALT_STRATEGY, this.icon);
        this.host.model.setInt(StrategyRegistry.WIDE_STRATEGY, this.titleRes);
        this.host.model.setInt(StrategyRegistry.NARROW_STRATEGY, this.descRes);
    }
}
