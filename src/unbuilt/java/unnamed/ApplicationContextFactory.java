/*
 * Creates a ContentUriLoader bound to the application context of the stored Context and never
 * reads the presenter arguments, so context must be set before create is called.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextFactory implements PresenterFactoryBase {
    public Context context;

    @Override
    public final ResourceLoader2 create(PresenterArgs presenterArgs) {
        Context context = this.context;
        ContentUriLoader loader = new ContentUriLoader();
        loader.context = context.getApplicationContext();
        return loader;
    }
}
