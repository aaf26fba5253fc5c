/*
 * Edge effect that clears rawDistance on every absorb, pull and release before delegating to the
 * platform behaviour. pullDistance is kept alongside it, but these overrides leave it untouched.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public float rawDistance;

    @Override
    public final void onAbsorb(int velocity) {
        // The reset comes before the superclass call, so rawDistance is already zero while the
        // platform handles the event.
        this.rawDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.rawDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.rawDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.rawDistance = 0.0f;
        super.onRelease();
    }

    public ResettingEdgeEffect(Context context) {
        super(context);
    }
}
