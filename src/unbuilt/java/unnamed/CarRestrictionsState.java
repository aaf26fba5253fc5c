/*
 * Mutable state pairing a CarUxRestrictionsManager and its listener with the current restricted
 * flag.
 */
package unnamed;

import android.car.drivingstate.CarUxRestrictionsManager;

public final class CarRestrictionsState
{
    public CarUxRestrictionsManager manager;
    public RestrictionsListener listener;
    public boolean restricted;
}
