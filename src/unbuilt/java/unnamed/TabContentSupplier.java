/*
 * Supplies one of two objects from a TabGridDialogCoordinator, chosen by the mode byte fixed at
 * construction. Mode 0 returns the current value of the host's scroll controller. Any other mode
 * builds a TabListEditorCoordinator on first use from the host's view, activity and helpers,
 * caches it on the host and returns its proxy. The host field must be set before get is called.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab_ui.TabContentManager;

public final class TabContentSupplier implements Supplier {
    public TabGridDialogCoordinator host;
    public final byte mode;

    public TabContentSupplier(byte mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Supplier
    public Object get() {
        TabGridDialogCoordinator tabGridDialogCoordinator = this.host;
        // Any non-zero mode supplies the lazily created tab list editor.
        if (this.mode != 0) {
            TabListEditorCoordinator tabListEditorCoordinator = tabGridDialogCoordinator.tabListEditor;
            // Creation happens only while the host's tabListEditor is null; later calls from any
            // supplier sharing this host reuse it.
            if (tabListEditorCoordinator == null) {
                ViewGroup viewGroup = (ViewGroup) tabGridDialogCoordinator.parentView.findViewById(com.android.webview.chromium.R.id.menu_items_container);
                Activity activity = tabGridDialogCoordinator.activity;
                ActivityLifecycle2 activityLifecycle2 = tabGridDialogCoordinator.activityLifecycle;
                CardObserver cardObserver = tabGridDialogCoordinator.cardObserver;
                TabContentManager tabContentManager = tabGridDialogCoordinator.tabContentManager;
                ScrollController scrollController = tabGridDialogCoordinator.scrollController;
                // A null scroll controller fails here, before any editor is built.
                Objects.requireNonNull(scrollController);
                TabContentConfig tabContentConfig = new TabContentConfig((byte) 1);
                tabContentConfig.scrollController = scrollController;
                tabListEditorCoordinator = new TabListEditorCoordinator(activity, viewGroup, viewGroup, activityLifecycle2, cardObserver, tabContentManager, tabContentConfig, 0, tabGridDialogCoordinator.actorCoordinator, tabGridDialogCoordinator.tipsDelegate, 1, null, tabGridDialogCoordinator.controllerHandle, null, null, 1, null, null, null, 0);
                tabGridDialogCoordinator.tabListEditor = tabListEditorCoordinator;
            }
            return tabListEditorCoordinator.proxy;
        }
        // Mode 0 reads the controller on each call, so the result follows its current value.
        return tabGridDialogCoordinator.scrollController.current();
    }
}
