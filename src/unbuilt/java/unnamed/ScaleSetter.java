/*
 * Stores a new scale in the page state, invalidating only when the value actually changes.
 */
package unnamed;

public final class ScaleSetter implements ScaleSink {
    public PageContext pageContext;

    @Override
    public final void setScale(float f) {
        ScaleState scale = this.pageContext.state;
        if (scale.scale != f) {
            scale.scale = f;
            scale.invalidate(false);
        }
    }
}
