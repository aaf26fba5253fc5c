/*
 * Forwards density, font scale and layout direction queries to delegate, which must be set before
 * any call.
 */
package unnamed;

public final class DelegatingDensity implements BitmapRequestFactory {
    public BitmapRequestFactory delegate;

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final TextDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }
}
