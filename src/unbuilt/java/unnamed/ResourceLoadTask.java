/*
 * Wraps loader.load(context, resourceKey) as a Callable, so the load runs only when call is
 * invoked; all three fields must be set first.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public ResourceLoader loader;
    public Context context;
    public String resourceKey;

    @Override
    public final Object call() {
        return this.loader.load(context, resourceKey);
    }
}
