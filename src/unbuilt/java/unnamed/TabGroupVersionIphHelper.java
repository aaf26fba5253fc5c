package unnamed;

import J.N;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.tab_group_sync.VersioningMessageControllerImpl;

/** Helper for the IPH that announces a tab group share version update. */
public abstract class TabGroupVersionIphHelper {
    /**
     * Shows an IPH for version update. Nothing happens if {@link #shouldShowVersionUpdate} returns
     * false.
     *
     * @param barLayoutHost A layout host to start the IPH.
     * @param anchorView A view to anchor the IPH bubble.
     * @param profile The current {@link Profile}.
     * @param showHintOnBinarilyUpdate Required value of the auto_open_synced_tab_groups pref.
     */
    public static void showVersionUpdateIph(
            BarLayoutHost barLayoutHost,
            View anchorView,
            Profile profile,
            boolean showHintOnBinarilyUpdate) {
        boolean shouldShow =
                TabGroupVersionIphHelper.shouldShowVersionUpdate(
                        profile, showHintOnBinarilyUpdate);
        if (!shouldShow) return;
        VersioningMessageControllerImpl versioningMessageController =
                (VersioningMessageControllerImpl)
                        N.OJ(88, TabGroupSyncFactory.getForProfile(profile).nativePointer);

        // Show the IPH.
        Context context = anchorView.getContext();
        if (TabGroupSyncFactory.getForProfile(profile) == null) return;
        String title = context.getString(2132018941);
        PrimaryActionClickCallback clickCallback =
                new PrimaryActionClickCallback(
                        anchorView.getResources(),
                        "IPH_TabGroupShareVersionUpdate",
                        title,
                        title);
        clickCallback.mView = anchorView;
        clickCallback.mAnimationParams = new AnimationParams(0);
        VersionUpdateCallback versionUpdateCallback = new VersionUpdateCallback();
        versionUpdateCallback.mVersionMessageCard = versioningMessageController;
        clickCallback.mCallback = versionUpdateCallback;
        var iphSpec = clickCallback.build();
        barLayoutHost.requestShowIph(iphSpec);
    }

    /**
     * Check whether should show IPH.
     *
     * @param profile The corresponding profile to IPH.
     * @param showHintOnBinarilyUpdate Required value of the auto_open_synced_tab_groups pref.
     */
    public static boolean shouldShowVersionUpdate(
            Profile profile, boolean showHintOnBinarilyUpdate) {
        PrefService prefService = PrefServiceBridge.getForProfile(profile);
        if (profile == null
                || profile.isOffTheRecord()
                || showHintOnBinarilyUpdate
                        != prefService.getBoolean("auto_open_synced_tab_groups")) {
            return false;
        }
        VersioningMessageControllerImpl versioningMessageController =
                (VersioningMessageControllerImpl)
                        N.OJ(88, TabGroupSyncFactory.getForProfile(profile).nativePointer);
        if (versioningMessageController == null) return false;
        // A zero native pointer means the controller is already destroyed.
        long nativePointer = versioningMessageController.a;
        if (nativePointer == 0L || !N.ZJ(99, nativePointer)) return false;
        long nativePointerForVersionCheck = versioningMessageController.a;
        return nativePointerForVersionCheck != 0L
                && N.ZIJ(11, 2, nativePointerForVersionCheck);
    }
}
