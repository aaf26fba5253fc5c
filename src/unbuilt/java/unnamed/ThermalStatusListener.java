/*
 * Forwards each thermal status change to N.VI, passing the status after a fixed 2.
 */
package unnamed;

import J.N;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    @Override
    public final void onThermalStatusChanged(int i) {
        N.VI(2, i);
    }
}
