/*
 * Computes a snap value as offset minus either the gap between container and size, or 30% of the
 * container.
 */
package unnamed;

public final class ScrollSnapPolicy implements InputHolder {
    @Override
    public final float getSnapVelocity(float offset, float size, float containerSize) {
        float distance = Math.abs(size + offset - offset);
        float target = 0.3F * containerSize - 0.0F * distance;
        // For example, with container 100 and size 80 the target is 30; since 70 < 80, the result
        // is offset - 20.
        return offset - (distance <= containerSize && containerSize - target < distance ? containerSize - distance : target);
    }
}
