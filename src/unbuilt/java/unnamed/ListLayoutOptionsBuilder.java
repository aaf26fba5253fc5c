/*
 * Collects list layout settings and builds a GridLayoutFactory from them, using static defaults
 * when metrics or snap policy are null. build rejects vertical lists that snap to any position
 * other than start.
 */
package unnamed;

public final class ListLayoutOptionsBuilder implements LayoutOptionsBuilder {
    public int spanCount;
    public RenderOptions metrics;
    public int snapMode;
    public int snapPosition;
    public SnapPolicy snapPolicy;
    public int orientation;

    @Override
    public final LayoutOptionsBuilder setMetrics(RenderOptions metrics) {
        this.metrics = metrics;
        return this;
    }

    @Override
    public final ScrollLayoutHost build() {
        int orientation = this.orientation;
        int spanCount = this.spanCount;
        RenderOptions metrics = this.metrics;
        SnapPolicy snapPolicy = this.snapPolicy;
        int snapPosition = this.snapPosition;
        GridLayoutFactory layout = new GridLayoutFactory();
        // This 1 is overwritten by snapMode a few lines down.
        layout.maxSize = 1;
        layout.orientation = orientation;
        layout.spanCount = spanCount;
        // Null metrics or policy fall back to shared defaults that are created once at class load.
        layout.decorator = metrics != null ? metrics : defaultConfig;
        layout.holderFactory = snapPolicy != null ? snapPolicy : defaultSnapPolicy;
        layout.pageSize = snapPosition;
        layout.maxSize = this.snapMode;
        // Orientation 1 passes only with snapPosition Integer.MIN_VALUE or -1; orientation 1 with
        // snapPosition 0 reaches the throw, while orientation 0 returns for any position.
        if (orientation != 1 || snapPosition == Integer.MIN_VALUE || snapPosition == -1) {
            return layout;
        } else {
            String message = "Only snap to start is implemented for vertical lists";
            Failures.throwUnsupportedMessage(message);
            layout = null;
        }

        return layout;
    }

    public static final RenderOptions defaultConfig;
    public static final SnapPolicy defaultSnapPolicy;

    static {
        // Every builder that lacks its own metrics or policy shares these two instances.
        defaultConfig = RenderOptions.createDefaults().build();
        defaultSnapPolicy = new SnapPolicy();
    }
}
