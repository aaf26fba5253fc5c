/*
 * Builds share-sheet entries for the sharing hub on top of ActionProviderBase. Each entry is a
 * ShareAction whose click callback points back to this provider; buildTabGroupAction and
 * buildScreenshotAction return one entry each, and addActions appends entries to the inherited
 * mActions list according to mShareDetails and the static AutocompletionBuilder.currentMode. The
 * constructor only forwards its arguments to the base class.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.ui.base.WindowAndroid;

public final class SharingHubActionProvider extends ActionProviderBase {
    /**
     * Read by addActions; when null, only the image-with-link copy entry is added.
     */
    public ShareDetails mShareDetails;
    public SharingComponent mSharingComponent;
    public TabGroupHolder mTabGroupHolder;
    public ArrayList mItemList;
    public long mLongValue;

    /**
     * Returns null, offering no entry, when the tab reference is empty, the tab is a custom tab or
     * f() returns true, or no collaboration service exists whose b().a() returns true.
     */
    @Override
    public final ShareAction buildTabGroupAction() {
        final Tab currentTab = (Tab) mTabRef.get();
        if (currentTab == null) {
            return null;
        }
        if (currentTab.isCustomTab() || currentTab.f()) {
            return null;
        }
        CollaborationServiceHolder serviceHolder = mTabGroupHolder.serviceHolder;
        if (serviceHolder == null) {
            return null;
        }
        CollaborationServiceImpl service = serviceHolder.collaborationService;
        if (service == null || !service.b().a()) {
            return null;
        }
        // The callback captures both this provider and the tab, so the click acts on the tab seen
        // when the entry was built.
        TabGroupShareCallback callback = new TabGroupShareCallback();
        callback.provider = this;
        callback.tab = currentTab;
        ShareAction shareAction = new ShareAction();
        shareAction.id = 12;
        shareAction.iconResId = 2131297521;
        shareAction.labelResId = 2132022235;
        shareAction.histogramName = "SharingHubAndroid.ShareAsTabGroup";
        shareAction.clickCallback = callback;
        // Arrays.asList yields fixed-size lists, so later code cannot add to these type lists.
        shareAction.contentTypes = Arrays.asList(0);
        shareAction.excludedTypes = Arrays.asList();
        shareAction.excludedDetailedTypes = Arrays.asList();
        shareAction.restricted = false;
        return shareAction;
    }

    @Override
    public final ShareAction buildScreenshotAction() {
        SharingHubActionCallback callback = new SharingHubActionCallback((byte) 1);
        callback.provider = this;
        ShareAction shareAction = new ShareAction();
        shareAction.id = 4;
        shareAction.iconResId = 2131297701;
        shareAction.labelResId = 2132022226;
        shareAction.histogramName = "SharingHubAndroid.LongScreenshotSelected";
        shareAction.clickCallback = callback;
        shareAction.contentTypes = Arrays.asList(0);
        shareAction.excludedTypes = Arrays.asList();
        shareAction.excludedDetailedTypes = Arrays.asList();
        // Unlike the tab-group entry, this one is marked restricted.
        shareAction.restricted = true;
        return shareAction;
    }

    /**
     * Appends in fixed order: the text-without-link copy when currentMode is 2 and contentType is
     * 3, then getCopyLikeAction for content types 4 and 5, then the image-with-link copy, which is
     * added on every call.
     */
    @Override
    public final void addActions() {
        ShareDetails shareDetails = mShareDetails;
        // A static value, so every provider reads the same mode.
        byte currentMode = AutocompletionBuilder.currentMode;
        ArrayList actions = mActions;
        if (currentMode == 2 && shareDetails != null && shareDetails.contentType == 3) {
            SharingHubActionCallback callback = new SharingHubActionCallback((byte) 0);
            callback.provider = this;
            ShareAction shareAction = new ShareAction();
            shareAction.id = 8;
            shareAction.iconResId = 2131297678;
            shareAction.labelResId = 2132022210;
            shareAction.histogramName = "SharingHubAndroid.CopyHighlightTextWithoutLinkSelected";
            shareAction.clickCallback = callback;
            shareAction.contentTypes = Arrays.asList(3);
            shareAction.excludedTypes = Arrays.asList();
            shareAction.excludedDetailedTypes = Arrays.asList();
            shareAction.restricted = false;
            actions.add(shareAction);
        }
        if (shareDetails != null) {
            byte contentType = shareDetails.contentType;
            if (contentType == 5 || contentType == 4) {
                actions.add(getCopyLikeAction());
            }
        }
        // The three callback kinds in this class use bytes 0, 1 and 2, with buildScreenshotAction
        // using 1, and each holds a reference to this provider.
        SharingHubActionCallback callback = new SharingHubActionCallback((byte) 2);
        callback.provider = this;
        ShareAction shareAction = new ShareAction();
        shareAction.id = 9;
        shareAction.iconResId = 2131297198;
        shareAction.labelResId = 2132022212;
        shareAction.histogramName = "SharingHubAndroid.CopyImageWithLinkSelected";
        shareAction.clickCallback = callback;
        shareAction.contentTypes = Arrays.asList(7);
        shareAction.excludedTypes = Arrays.asList();
        shareAction.excludedDetailedTypes = Arrays.asList();
        shareAction.restricted = false;
        actions.add(shareAction);
    }

    /**
     * Takes no part in building actions; all sixteen arguments go unchanged, in order, to
     * ActionProviderBase.
     */
    public SharingHubActionProvider(
            Activity activity,
            WindowAndroid windowAndroid,
            Supplier supplier,
            TipsDelegate tipsDelegate,
            final ShareParams shareParams,
            ColorResolver colorResolver,
            boolean z,
            BottomSheetContent2 bottomSheetContent2,
            InProductHelpFacade inProductHelpFacade,
            String str,
            Profile profile,
            DeviceLockLauncher deviceLockLauncher,
            final SharingHelper sharingHelper,
            ActivityResultHandler activityResultHandler,
            CardObserver cardObserver,
            ActorCoordinator actorCoordinator) {
        super(
                activity,
                windowAndroid,
                supplier,
                tipsDelegate,
                shareParams,
                colorResolver,
                z,
                bottomSheetContent2,
                inProductHelpFacade,
                str,
                profile,
                deviceLockLauncher,
                sharingHelper,
                activityResultHandler,
                cardObserver,
                actorCoordinator);
    }
}
