/*
 * Loads a resource by id and name through ResourceLoader. It uses the weakly held context while
 * that is still reachable.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {
    public WeakReference contextRef;
    public Context fallbackContext;
    public int resId;
    public String name;

    @Override
    public final Object call() {
        Reference contextRef = this.contextRef;
        Context fallbackContext = this.fallbackContext;
        int resId = this.resId;
        String name = this.name;
        Context context = (Context) contextRef.get();
        // Falls back to fallbackContext once the weak reference has been cleared; the weak
        // reference itself does not keep the context alive.
        if (context == null) {
            context = fallbackContext;
        }

        return ResourceLoader.load(resId, context, name);
    }
}
