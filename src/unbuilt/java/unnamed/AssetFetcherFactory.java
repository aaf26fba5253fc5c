/*
 * Creates asset-backed resource loaders. create ignores its argument and passes the stored
 * AssetManager and this factory to a new AssetResourceLoader.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetFetcherFactory implements PresenterFactoryBase {
    /**
     * Set this before create is called; each loader receives whatever value is held when create
     * runs.
     */
    public AssetManager assetManager;
    public final byte mode;

    public AssetFetcherFactory(byte mode) {
        this.mode = mode;
    }

    @Override // unnamed.PresenterFactoryBase
    public final ResourceLoader2 create(PresenterArgs presenter_args) {
        // Every mode builds the same loader.
        switch (this.mode) {
            case 0:
                return new AssetResourceLoader(this.assetManager, this);
            default:
                return new AssetResourceLoader(this.assetManager, this);
        }
    }
}
