/*
 * Decides whether a fling's velocity should go to an EdgeEffect. It predicts the fling distance
 * from the velocity; when that fits within finalDistance scaled by the effect's reach, it absorbs
 * the velocity and returns it as consumed, otherwise it returns 0.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {

    public static float absorbVelocity(EdgeEffect edgeEffect, float velocity, float finalDistance, eu7 density) {
        float value1 = tw8.a;
        float value2 = tw8.b;
        float value3 = tw8.c;
        float scale = density.b();
        // Gravity in inches per second squared, times pixels per inch (density scale times 160),
        // times a fixed 0.84 factor.
        float gForce = 386.0878f * scale * 160.0f * 0.84f;
        float totalDistance = Math.abs(velocity) * 0.35f;
        double velocityFactor = value1 * (double) gForce;
        double exponent = Math.log(totalDistance / velocityFactor);
        float predictedDistance = (float) (velocityFactor * Math.exp(value2 / value3 * exponent));
        int sdk = Build.VERSION.SDK_INT;
        // Below API 31 the reach is 0, so only a prediction of zero distance is absorbed.
        float maxDistance = finalDistance * (sdk >= 31 ? lo0.b(edgeEffect) : 0.0f);
        if (predictedDistance <= maxDistance) {
            int absorbVel = d8g.b(velocity);
            if (sdk >= 31) {
                edgeEffect.onAbsorb(absorbVel);
            } else if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbVel);
            }
            return velocity;
        }
        return 0.0f;
    }
}
