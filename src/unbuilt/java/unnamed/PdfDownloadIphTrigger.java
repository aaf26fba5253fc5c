/*
 * Watches the active tab and asks the owner's host to show the PDF page download help bubble. This
 * happens only when the tab is a native page, tab.y().f() is true, and the profile's feature
 * tracker says that help would trigger.
 */
package unnamed;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.url.GURL;

public final class PdfDownloadIphTrigger extends ActiveTabObserver {
    public final Profile profile;
    public final PdfPageIphController owner;

    public PdfDownloadIphTrigger(PdfPageIphController owner, ActivityTabProvider provider, Profile profile) {
        super(provider, false);
        this.profile = profile;
        this.owner = owner;
    }

    @Override
    public final void onActivityTabUpdated(Tab tab, GURL url) {
        if (tab != null && tab.isNativePage()) {
            if (tab.y().f()) {
                PdfPageIphController owner = this.owner;
                boolean isTablet = DeviceFormFactor.c(owner.windowAndroid);
                // If the tracker says the help would not trigger, nothing is built or shown.
                boolean wouldTriggerHelpUi = FeatureTrackerUtil.getTrackerForProfile(profile).wouldTriggerHelpUi("IPH_PdfPageDownload");
                if (wouldTriggerHelpUi) {
                    // The first drawable is used only on a tablet with the owner's toolbar shown;
                    // every other case gets the second.
                    int drawableId = isTablet && owner.isToolbarShown ? 2130773117 : 2130774313;
                    BarLayoutHost barLayout = owner.iphHost;
                    IphBuilder builder = new IphBuilder(owner.context.getResources(), "IPH_PdfPageDownload", 2132021083, 2132021083);
                    builder.anchorView = owner.anchorView;
                    // Both the show and dismiss actions point back at the owner. Only the show
                    // action carries the chosen icon id.
                    IphShowAction showAction = new IphShowAction();
                    showAction.controller = owner;
                    showAction.iconId = drawableId;
                    builder.onShowAction = showAction;
                    IphDismissAction dismissAction = new IphDismissAction();
                    dismissAction.controller = owner;
                    builder.onDismissAction = dismissAction;
                    barLayout.requestShowIph(builder.build());
                }
            }
        }
    }
}
