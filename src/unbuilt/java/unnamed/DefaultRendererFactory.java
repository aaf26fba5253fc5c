/*
 * Factory that ignores its arguments and returns a new DefaultRenderer on each create call.
 */
package unnamed;

public final class DefaultRendererFactory implements PresenterFactoryBase {

    @Override
    public final ResourceLoader2 create(PresenterArgs args) {
        return new DefaultRenderer();
    }
}
