/*
 * Mirrors the car's distraction-optimization requirement into a shared CarRestrictionsState and
 * notifies that state's listener callback only when the flag changes.
 */
package unnamed;

import android.car.drivingstate.CarUxRestrictions;
import android.car.drivingstate.CarUxRestrictionsManager$OnUxRestrictionsChangedListener;

public final class DrivingOptimizationListener implements CarUxRestrictionsManager$OnUxRestrictionsChangedListener {
    public CarRestrictionsState state;

    public final void onUxRestrictionsChanged(CarUxRestrictions carUxRestrictions) {
        boolean zIsRequiresDistractionOptimization = carUxRestrictions.isRequiresDistractionOptimization();
        CarRestrictionsState carRestrictionsState = this.state;
        // Repeated values are dropped, so starting from false, the updates true, true, false cause
        // two callbacks: true, then false.
        if (zIsRequiresDistractionOptimization != carRestrictionsState.restricted) {
            carRestrictionsState.restricted = zIsRequiresDistractionOptimization;
            carRestrictionsState.listener.callback.onResult(Boolean.valueOf(zIsRequiresDistractionOptimization));
        }
    }
}
