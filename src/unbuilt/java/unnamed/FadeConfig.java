/*
 * Immutable value that pairs an alpha with an animation spec, with equality and hashing over both.
 */
package unnamed;

public final class FadeConfig {
    public final float alpha;
    public final CompositeListener3 animationSpec;

    public FadeConfig(float f, CompositeListener3 animationSpec) {
        this.alpha = f;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeConfig)) {
            return false;
        }
        FadeConfig fadeConfig = (FadeConfig) obj;
        // Float == treats 0.0 and -0.0 as equal and NaN as unequal to itself.
        return this.alpha == fadeConfig.alpha && RuntimeUtils.equalsNullSafe(this.animationSpec, fadeConfig.animationSpec);
    }

    @Override
    public final int hashCode() {
        // -0.0 is mapped to 0.0 before hashing, so the two zeros that equals treats as equal also
        // hash alike.
        return Float.hashCode(this.alpha == 0.0f ? 0.0f : this.alpha) * 31 + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "FadeConfig(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
