/*
 * Mirrors module check toggles into the adapter's selectedPositions, treating the positions in
 * ModuleGroups as one unit. On uncheck it also reports impressions to the controller. Visibility
 * changes show or hide the owner's recycler view.
 */
package unnamed;

import android.view.View;

import java.util.HashSet;

public final class ItemSelectionListener2 implements ModuleVisibilityListener {

    public HomeModulesController owner;

    @Override
    public final void onCheckedChanged(int position, boolean checked) {
        HomeModulesController controller = this.owner;
        ModuleAdapter adapter = controller.moduleBinder;
        if (checked) {
            // With no selection set, nothing is recorded, but the impression calls below still run
            // on uncheck.
            if (adapter.selectedPositions != null) {
                if (ModuleGroups.contains(position)) {
                    adapter.selectedPositions.addAll(ModuleGroups.POSITIONS);
                } else {
                    adapter.selectedPositions.add(position);
                }
            }
        } else if (adapter.selectedPositions != null) {
            if (ModuleGroups.contains(position)) {
                adapter.selectedPositions.removeAll(ModuleGroups.POSITIONS);
            } else {
                adapter.selectedPositions.remove(position);
            }
        }

        // For example, unchecking a grouped position reports that position first, then each other
        // group member once.
        if (!checked) {
            controller.onModuleImpressed(position);
            if (ModuleGroups.contains(position)) {
                for (Integer groupedPosition : (HashSet<Integer>) ModuleGroups.POSITIONS) {
                    int otherPosition = groupedPosition;
                    if (otherPosition != position) {
                        controller.onModuleImpressed(otherPosition);
                    }
                }
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visibility) {
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        this.owner.recyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
