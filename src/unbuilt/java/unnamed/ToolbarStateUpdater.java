/*
 * Keeps icon, viewport and renderer state in step with a flagged inset state from
 * KeyboardOverlapHelper. updateFocusState either toggles the icon state when the feature gate
 * passes, or sets the UI model's enabled flag and swaps the viewport mode with a saved value.
 * updateTabSettings sets the renderer's flagged state from the settings host's mode. Both do
 * nothing until a tab holder is set.
 */
package unnamed;

import android.app.Activity;

public final class ToolbarStateUpdater {
    public CustomTabNavigationHandler sheetController;
    public ColorStateUpdater observer;
    public Activity activity;
    public HostFragment tabHolder;
    public TabHolder8 sourceProvider;
    public BaseIntentHolder settingsHost;
    public IconStateUpdater modeState;
    public ActivityInsetsHandler preferenceStore;
    public ModeController navigationDelegate;
    public ActivityHost tabModelSelector;
    public ProfileToken fragmentManager;
    public boolean enabled;
    public int savedValue;
    public ItemCallback2 uiHandler;
    public int lastMode;

    public final void updateFocusState() {
        ActivityInsetsHandler activityInsetsHandler = this.preferenceStore;
        if (this.tabHolder == null) {
            return;
        }
        boolean isEligible = FeatureGate.isEligible(this.settingsHost);
        // When eligible, only the icon state changes: enabled becomes the opposite of the flagged
        // state, and refreshState runs only when that value changes.
        if (isEligible) {
            IconStateUpdater iconStateUpdater = this.modeState;
            boolean hasFlaggedState = KeyboardOverlapHelper.hasFlaggedState(activityInsetsHandler);
            if (iconStateUpdater.enabled != (!hasFlaggedState)) {
                iconStateUpdater.enabled = !hasFlaggedState;
                iconStateUpdater.refreshState();
                return;
            }
            return;
        }
        boolean hasFlaggedState2 = KeyboardOverlapHelper.hasFlaggedState(activityInsetsHandler);
        ItemCallback2 itemCallback2 = this.uiHandler;
        // The UI handler is optional; without it only the viewport mode changes.
        if (itemCallback2 != null) {
            itemCallback2.model.o(MeshTypes.IS_ENABLED, !hasFlaggedState2);
        }
        HostFragment hostFragment = this.tabHolder;
        int i = this.savedValue;
        // While flagged, the current mode is swapped with savedValue, e.g. mode 1 and saved 3 give
        // mode 3 and saved 1; when not flagged, savedValue is applied and kept.
        if (hasFlaggedState2) {
            // Remember the previous mode so it can be restored later.
            ViewportState viewportState = hostFragment.viewportHolder.viewportState;
            int previous = viewportState.mode.get();
            viewportState.mode.set(i);
            this.savedValue = previous;
        } else {
            hostFragment.viewportHolder.viewportState.mode.set(i);
        }
    }

    public final void updateTabSettings() {
        if (this.tabHolder == null) {
            return;
        }
        // Mode 0 clears the flag, 1 sets it, 2 follows the flagged inset state, and other modes
        // change nothing.
        switch (this.settingsHost.getMode()) {
            case 0:
                this.tabHolder.viewHolder.view.getRenderer().setFlagged(false);
                return;
            case 1:
                this.tabHolder.viewHolder.view.getRenderer().setFlagged(true);
                return;
            case 2:
                HostFragment hostFragment = this.tabHolder;
                boolean hasFlaggedState = KeyboardOverlapHelper.hasFlaggedState(this.preferenceStore);
                hostFragment.viewHolder.view.getRenderer().setFlagged(hasFlaggedState);
                return;
            default:
                return;
        }
    }
}
