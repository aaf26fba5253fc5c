/*
 * Builds an AppImageRequestManager from the given components, callbacks, marker and context,
 * passing each argument through unchanged.
 */
package unnamed;

import android.content.Context;

public final class PresenterFactory implements ImageRequestManagerFactory {

    @Override
    public final ImageRequestManager create(GlideComponents glideComponents, TabObserverCallbacks tabObserverCallbacks, Marker marker, Context context) {
        return new AppImageRequestManager(glideComponents, tabObserverCallbacks, marker, context);
    }
}
