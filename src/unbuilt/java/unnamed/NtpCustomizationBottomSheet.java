/*
 * Keeps a new-tab-page customization bottom sheet in step with its selected item and with whether
 * the search engine is managed. onSearchEngineChanged acts only when the managed flag flips. It
 * hides the sheet if type 2 is open and management ended; otherwise it rebuilds the item list and,
 * when the list differs, pushes a fresh items config to the content model. showSheetFor turns an
 * item type into its sheet position through itemOrderMap, which registerItemIndex fills in
 * first-seen order. It asks the controller to show content only when the sheet was hidden;
 * hideSheet clears the selection.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class NtpCustomizationBottomSheet implements SearchEngineObserver {
    public Context mContext;
    public BottomSheetController mBottomSheetController;
    public Profile mProfile;
    public boolean mIsIncognito;
    public WindowAndroid windowAndroid;
    public TemplateUrlService mTemplateUrlService;
    public Runnable mOnDismissed;

    public BottomSheetContentDelegate mSheetContent;
    public PropertyModel mSheetModel;
    public PropertyModel contentModel;
    public NtpThemeApplier itemAdapter;
    public List visibleItems;
    public HashMap itemIndexMap;
    public HashMap itemOrderMap;
    public HashMap itemTypeMap;

    // Bottom sheet UI state.
    public boolean isSheetShown;
    /**
     * Null while the sheet is hidden; otherwise the type last passed to showSheetFor.
     */
    public Integer selectedType;
    public boolean isSearchEngineManaged;

    @Override
    public final void onSearchEngineChanged() {
        boolean isManaged = mTemplateUrlService.e();
        if (isSearchEngineManaged != isManaged) {
            isSearchEngineManaged = isManaged;
            if (!isManaged && selectedType != null && selectedType.intValue() == 2) {
                hideSheet(true);
                return;
            }
            // Without a content model there is nowhere to push the rebuilt list.
            if (contentModel == null) {
                return;
            }

            ArrayList newItems = buildItemList(mContext);
            // ArrayList equality compares elements in order, so an identical list leaves the model
            // untouched.
            if (newItems.equals(visibleItems)) {
                return;
            }

            // The existing list is refilled in place rather than replaced.
            visibleItems.clear();
            visibleItems.addAll(newItems);
            SnippetsSectionConfig itemsConfig = new SnippetsSectionConfig();
            itemsConfig.config = this;
            contentModel.s(SheetProperties.ITEMS, itemsConfig);
        }
    }

    public final void refreshTitle() {
        if (selectedType == null) {
            return;
        }

        // Types 0 and 10 close the sheet instead of being shown again.
        if (selectedType.intValue() == 0 || selectedType.intValue() == 10) {
            hideSheet(true);
            return;
        }

        // A type found in itemIndexMap shows the sheet again with the mapped value, which
        // showSheetFor then looks up in itemOrderMap.
        Integer listIndex = (Integer) itemIndexMap.get(selectedType);
        if (listIndex != null) {
            showSheetFor(listIndex);
            return;
        }

        // With no mapping, the dismissal callback runs, and the title and description resources
        // are chosen from two separate preference sources.
        mOnDismissed.run();

        PrefServiceBridge prefs = PrefServiceBridge.forProfile(mProfile);
        boolean ntpSnippetsEnabled = prefs.getBoolean("ntp_snippets.list_visible");
        contentModel.q(SheetProperties.TITLE_RES,
                ntpSnippetsEnabled ? R.string.home_page_customization_system_colour_title
                        : R.string.navigation_drawer_home);

        boolean darkModeEnabled = Preferences.instance.snippetsListVisible;
        contentModel.q(SheetProperties.DESCRIPTION_RES,
                darkModeEnabled ? R.string.home_page_customization_system_colour_title :
                        R.string.navigation_drawer_home);
    }

    public final ArrayList buildItemList(Context context) {
        // Type 4 always comes first, then 1, 2 and 3 as their checks pass. Example: in incognito,
        // with the other checks passing, the list is [4, 1, 2].
        ArrayList items = new ArrayList();
        items.add(4);
        if (!DeviceInfo.e()) {
            items.add(1);
        }
        if (NtpSnippetsByDseCheck.isEnabledForProfile(mProfile)) {
            items.add(2);
        }
        if (!mIsIncognito && ImageFileResolver.isSupported(windowAndroid,
                DeviceFormFactor.b(context))) {
            items.add(3);
        }
        return items;
    }

    public final void hideSheet(boolean animate) {
        mBottomSheetController.hideContent(mSheetContent, animate);
        selectedType = null;
    }

    public final void registerItemIndex(int index) {
        // Positions are handed out in first-registration order and duplicates are ignored, so
        // registering 3, 1, 3 yields {3: 0, 1: 1}.
        if (itemOrderMap.containsKey(index)) {
            return;
        }
        itemOrderMap.put(index, itemOrderMap.size());
    }

    public final void showSheetFor(int index) {
        // The key must already be registered, since a missing entry unboxes null and throws
        // NullPointerException.
        int sheetIndex = (Integer) itemOrderMap.get(index);
        mSheetModel.q(SheetProperties.SELECTED_INDEX, sheetIndex);
        // Tested before selectedType is overwritten, so the show request is made only when the
        // sheet was hidden.
        boolean firstShow = selectedType == null;
        selectedType = index;
        if (firstShow) {
            mBottomSheetController.requestShowContent(mSheetContent, true);
        }
        HistogramRecorder.record(index, 12,
                "NewTabPage.Customization.BottomSheet.Shown");
    }
}
