/*
 * Evaluates both sources at the same time and density, then blends the two values by fraction
 * through FloatMath.lerp.
 */
package unnamed;

public final class LerpFloatSource implements FloatByValue {
    public FloatByValue first;
    public FloatByValue second;
    public float fraction;

    @Override
    public final float valueAt(long j, Density density) {
        return FloatMath.lerp(this.first.valueAt(j, density), this.second.valueAt(j, density), this.fraction);
    }
}
