/*
 * Reacts to a flag change by choosing the home modules display mode and pushing it, with the
 * current size, to the layout state and the recycler view. Kind 2 selects mode 2 and any other
 * kind mode 1.
 */
package unnamed;

import org.chromium.chrome.browser.magic_stack.HomeModulesRecyclerView;

public final class ModulesRecyclerObserver implements Listener3 {
    @Override
    public final void onChanged(TypedFlag type) {
        HomeModulesController owner = this.owner;
        HomeModulesRecyclerView recyclerView = owner.recyclerView;
        // Kind 2 selects mode 2, anything else mode 1.
        int mode = 1 << (type.kind == 2 ? 1 : 0);
        owner.displayMode = (byte) mode;

        boolean detachedFromWindow = owner.detachedFromWindow;
        // Mode 2 calls attach(null) only while detached; mode 1 calls attach(recyclerView) only
        // while attached.
        if (mode > 1) {
            if (detachedFromWindow) owner.viewAttacher.attach(null);
        } else if (!detachedFromWindow) owner.viewAttacher.attach(recyclerView);

        int size = owner.dimensions.getSize();
        ModuleLayoutState layoutState = owner.layoutState;
        // Reads back the mode just stored, so both targets get the same byte.
        byte cachedMode = owner.displayMode;

        layoutState.size = size;
        layoutState.mode = cachedMode;

        // Size and mode are set on the view before Y() runs, so Y() sees the new values.
        recyclerView.M1 = size;
        recyclerView.L1 = cachedMode;

        recyclerView.Y();
    }

    public HomeModulesController owner;
}
