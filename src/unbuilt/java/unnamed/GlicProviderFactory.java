/*
 * Factory that builds a new GlicProvider on each call, carrying this factory's handle. The args
 * are ignored.
 */
package unnamed;

public final class GlicProviderFactory implements PresenterFactoryBase {
    public LongIdHolder2 handle;

    @Override
    public final ResourceLoader2 create(PresenterArgs args) {
        // Read only for its class-initialization side effect.
        Object sharedState = GlicProvider.sharedState;
        LongIdHolder2 handle = this.handle;
        GlicProvider glicProvider = new GlicProvider();
        // Every provider made by one factory shares the same handle instance.
        glicProvider.handle = handle;
        return glicProvider;
    }
}
