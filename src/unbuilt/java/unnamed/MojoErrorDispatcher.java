/*
 * Passes one MojoException to each MojoErrorHandler in the observers set, in the set's iteration
 * order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import org.chromium.mojo.system.MojoException;

public final class MojoErrorDispatcher implements MojoErrorHandler {
    public Set observers;

    @Override
    public final void onError(MojoException exception) {
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            ((MojoErrorHandler) iterator.next()).onError(exception);
        }
    }
}
