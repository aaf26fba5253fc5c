package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Every pull, absorb and release clears rawDistance before delegating to the platform effect,
 * while pullDistance stays unchanged.
 */
public final class ResettingEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public float rawDistance;

    @Override
    public final void onAbsorb(int i) {
        this.rawDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.rawDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.rawDistance = 0.0f;
        super.onPull(f, f2);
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
