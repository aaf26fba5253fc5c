/*
 * Two-argument function that builds and returns a new ZeroInsets inside one composer group. It
 * ignores its second argument.
 */
package unnamed;

public final class ComposableFactory implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        GroupComposer composer = (GroupComposer) arg0;
        composer.startGroup(-967626674);
        ZeroInsets box = new ZeroInsets();
        composer.endGroup(false);
        return box;
    }
}
