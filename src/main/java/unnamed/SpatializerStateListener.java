/*
 * Forwards both spatializer availability and enablement changes to one Runnable, ignoring the
 * reported values. The callback field must be set before registration, since it is run without a
 * null check.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    // The callback to run when any spatializer state changes.
    public Runnable callback;

    @Override
    public final void onSpatializerAvailableChanged(
            Spatializer spatializer, boolean spatializationAvailable) {
        callback.run();
    }

    @Override
    public final void onSpatializerEnabledChanged(
            Spatializer spatializer, boolean spatializationEnabled) {
        callback.run();
    }
}
