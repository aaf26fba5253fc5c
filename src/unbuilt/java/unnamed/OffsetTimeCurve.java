/*
 * Wraps another BlendFunction and delays it by offset. Keys come out shifted later by offset, and
 * blending before offset returns a fixed endpoint without calling the delegate. Equality and
 * hashing depend on both offset and delegate.
 */
package unnamed;

public final class OffsetTimeCurve implements BlendFunction {
    public long offset;
    public BlendFunction delegate;

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final long computeKey(AnimationEasing easing, AnimationEasing a, AnimationEasing b) {
        // Example: a delegate key of 500 with an offset of 100 returns 600.
        return this.delegate.computeKey(easing, a, b) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTimeCurve)) {
            return false;
        }
        OffsetTimeCurve other = (OffsetTimeCurve) obj;
        return other.offset == this.offset
            && RuntimeUtils.equalsNullSafe(other.delegate, this.delegate);
    }

    @Override
    public final AnimationEasing blendWithKey(long time, AnimationEasing a, AnimationEasing b,
            AnimationEasing c) {
        long offset = this.offset;
        // With offset 100, time 40 returns c unchanged, while time 150 asks the delegate about
        // time 50.
        if (time >= offset) {
            return this.delegate.blendWithKey(time - offset, a, b, c);
        }
        return c;
    }

    @Override
    public final AnimationEasing blendWithKeyInverse(long time, AnimationEasing a, AnimationEasing b,
            AnimationEasing c) {
        long offset = this.offset;
        if (time >= offset) {
            return this.delegate.blendWithKeyInverse(time - offset, a, b, c);
        }
        // Before offset the inverse returns a, the opposite endpoint from blendWithKey.
        return a;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so objects that are equal hash alike.
        return this.delegate.hashCode() * 31 + Long.hashCode(this.offset);
    }
}
