/*
 * On every page change, records the selected index, runs the base handling, then walks every tab
 * page. The selected page refreshes its permission state, gets VIEW_INFO_HEIGHT set to true and
 * logs a visibility event; every other page gets false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/** Listener for the sharing QR tabs. */
public final class SharingQrTabListener extends TabLayoutListenerBase {
    public ArrayList tabs;
    public int selectedIndex;

    public SharingQrTabListener(TabLayout tabLayout) {
        super(tabLayout);
    }

    @Override
    public final void onPageSelected(int position) {
        ArrayList tabViews = tabs;
        // The index is stored before the base call, so the loop below compares against the new
        // position.
        selectedIndex = position;
        super.onPageSelected(position);
        int i = 0;
        while (i < tabViews.size()) {
            int currentIndex = selectedIndex;
            NamedKey key = SizePolicies.VIEW_INFO_HEIGHT;
            // With three pages and position 1, pages 0 and 2 get false, while page 1 gets true and
            // one logged event.
            if (currentIndex == i) {
                StoragePermissionController controller =
                        ((TabPage) tabViews.get(i)).controller;
                controller.updatePermissionState();
                controller.model.set(key, true);
                EventLogger.logEvent("SharingQRCode.TabVisible.Share");
            } else {
                StoragePermissionController controller =
                        ((TabPage) tabViews.get(i)).controller;
                controller.model.set(key, false);
            }
            i++;
        }
    }
}
