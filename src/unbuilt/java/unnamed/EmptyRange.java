/*
 * Range that always reports itself empty. containsAll returns false for any value and the bounds
 * read 0 to 1, while contains and getStart throw IllegalStateException.
 */
package unnamed;

public final class EmptyRange implements Range {
    @Override
    public final boolean contains(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Keyframe2 getStart() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean containsAll(float value) {
        return false;
    }

    @Override
    public final float getMinimum() {
        return 0.0F;
    }

    @Override
    public final float getMaximum() {
        return 1.0F;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
