/*
 * Passes its LoaderFunction straight to BaseLoaderFactory and adds nothing else.
 */
package unnamed;

public final class WrappedLoaderFactory extends BaseLoaderFactory {
    public WrappedLoaderFactory(LoaderFunction loaderFunction) {
        super(loaderFunction);
    }
}
