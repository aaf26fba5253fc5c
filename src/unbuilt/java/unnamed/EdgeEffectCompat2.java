/*
 * Version-gated EdgeEffect helpers: on API S and newer they go through qw8. On older releases
 * getDistance reports 0 and onPullDistance falls back to EdgeEffect.onPull.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat2 {
    public static float getDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? qw8.b(edgeEffect) : 0.0F;
    }

    /**
     * Before API S the input deltaDistance is returned unchanged after onPull; from S onward the
     * returned value is whatever qw8.c yields.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deltaDistance = qw8.c(edgeEffect, deltaDistance, displacement);
        } else {
            edgeEffect.onPull(deltaDistance, displacement);
        }
        return deltaDistance;
    }
}
