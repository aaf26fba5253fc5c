/*
 * Supplies six spring animation specs and picks one parameter pair for variant 0 and another for
 * any other variant. Only the spatial specs differ between variants; the three effects specs
 * return the same values for both. Each call builds a new spec.
 */
package unnamed;

public final class Shape implements ShapeSet {
    public final byte variant;

    public Shape(byte variant) {
        this.variant = variant;
    }

    @Override
    public final ScalableDimension fastSpatialSpec() {
        byte b = this.variant;
        // Variant 0 gives (0.6, 800); any other variant gives (0.9, 1400).
        return b != 0 ? AnimationSpecFactory2.springSpec(0.9f, 1400.0f, 4, null) : AnimationSpecFactory2.springSpec(0.6f, 800.0f, 4, null);
    }

    @Override
    public final ScalableDimension defaultEffectsSpec() {
        byte b = this.variant;
        return b != 0 ? AnimationSpecFactory2.springSpec(1.0f, 1600.0f, 4, null) : AnimationSpecFactory2.springSpec(1.0f, 1600.0f, 4, null);
    }

    @Override
    public final ScalableDimension slowSpatialSpec() {
        byte b = this.variant;
        return b != 0 ? AnimationSpecFactory2.springSpec(0.9f, 300.0f, 4, null) : AnimationSpecFactory2.springSpec(0.8f, 200.0f, 4, null);
    }

    @Override
    public final ScalableDimension slowEffectsSpec() {
        byte b = this.variant;
        return b != 0 ? AnimationSpecFactory2.springSpec(1.0f, 800.0f, 4, null) : AnimationSpecFactory2.springSpec(1.0f, 800.0f, 4, null);
    }

    @Override
    public final ScalableDimension fastEffectsSpec() {
        byte b = this.variant;
        return b != 0 ? AnimationSpecFactory2.springSpec(1.0f, 3800.0f, 4, null) : AnimationSpecFactory2.springSpec(1.0f, 3800.0f, 4, null);
    }

    @Override
    public final ScalableDimension defaultSpatialSpec() {
        byte b = this.variant;
        // Across the fast, default and slow spatial specs, variant 0 uses 800, 380 and 200 as the
        // second argument, against 1400, 700 and 300 otherwise.
        return b != 0 ? AnimationSpecFactory2.springSpec(0.9f, 700.0f, 4, null) : AnimationSpecFactory2.springSpec(0.8f, 380.0f, 4, null);
    }
}
