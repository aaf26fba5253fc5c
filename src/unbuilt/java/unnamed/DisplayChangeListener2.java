/*
 * Handles display events for its owner. Any added display clears the shared cached display, and
 * changes to or removals of other displays can trigger the owner's update.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import java.util.ArrayList;

public final class DisplayChangeListener2 implements DisplayManager.DisplayListener {
    public NullableValueSource owner;

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int id) {
        NullableValueSource.cachedDisplay = null;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int id) {
        NullableValueSource controller = owner;
        // A change to another display triggers update only when the active list holds exactly one
        // id and that id equals the owner's display id.
        if (id != controller.displayId) {
            ArrayList arrayList = NullableValueSource.activeDisplayIds;
            if (arrayList.size() == 1 && ((Integer) arrayList.get(0)).equals(controller.displayId)) {
                controller.update();
            }
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int id) {
        NullableValueSource controller = owner;
        // Removing the owner's own display only sets displayRemoved, and only while the service
        // state is 3. Removing another display triggers update when findDisplay returns null.
        if (id == controller.displayId) {
            if (((ServiceRegistryImpl) controller.service).state == 3) {
                controller.displayRemoved = true;
            }
        } else if (controller.findDisplay() == null) {
            controller.update();
        }
    }
}
