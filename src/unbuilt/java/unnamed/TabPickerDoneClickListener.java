/*
 * Handles the picker's done button. It copies the current selection and counts the valid picks
 * that can be co-browsed and those in the cached id set. It records these counts and several
 * cleanup counters as histograms and notifies the grid delegate. It then returns the selected tab
 * ids to the picker activity as EXTRA_TAB_IDS with RESULT_OK and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.chrome.browser.chrome_item_picker.ChromeItemPickerActivity;

public final class TabPickerDoneClickListener implements View.OnClickListener {
    public TabMultiSelectCoordinator picker;

    @Override
    public final void onClick(View view) {
        TabMultiSelectCoordinator coordinator = this.picker;
        // The copy fixes the selection at click time, so later registry changes do not affect the
        // counts or the returned ids.
        List selectedTabIndices = new ArrayList(coordinator.observerRegistry.items);
        TabSwitcherCleanup tabSwitcherCleanup = coordinator.tabModelProvider;
        Objects.requireNonNull(tabSwitcherCleanup);
        int selectedActiveTabCount = 0;
        int selectedCachedTabCount = 0;
        for (Object indexedLabel_ : selectedTabIndices) {
            IndexedLabel indexedLabel = (IndexedLabel) indexedLabel_;
            // Invalid entries are left out of the two counts but still count toward SelectedTabs
            // and are still returned among the ids.
            if (indexedLabel.isValid()) {
                int tabId = indexedLabel.index;
                // The two checks are independent, so one tab can raise both counters.
                if (TabUtils2.canCoBrowse(tabSwitcherCleanup.tabState.get(tabId))) {
                    selectedActiveTabCount++;
                }
                if (tabSwitcherCleanup.idSetOne.contains(tabId)) {
                    selectedCachedTabCount++;
                }
            }
        }
        int selectedTabCountFinal = selectedTabIndices.size();
        HistogramRecorder.recordCount(selectedTabCountFinal, "Android.TabItemPicker.SelectedTabs.Count");
        HistogramRecorder.recordCount(selectedActiveTabCount, "Android.TabItemPicker.ActiveTabsPicked.Count");
        HistogramRecorder.recordCount(selectedCachedTabCount, "Android.TabItemPicker.CachedTabsPicked.Count");
        // The cleanup counters are recorded as they stand at the moment of the click.
        HistogramRecorder.recordCount(tabSwitcherCleanup.countTwo, "Android.TabItemPicker.CancelledLoads.Count");
        HistogramRecorder.recordCount(tabSwitcherCleanup.cancelTracker.netCancelledCount, "Android.TabItemPicker.NetCancelledTabs.Count");
        int cancelledLoads = tabSwitcherCleanup.countTwo;
        // The reselection boolean is recorded only when at least one load was cancelled.
        if (cancelledLoads > 0) {
            HistogramRecorder.recordBoolean("Android.TabItemPicker.CancelledTabReselected", tabSwitcherCleanup.flagTwo);
        }
        ((TabPickerDelegate) tabSwitcherCleanup.gridTwo.delegate).onSelectionDone();

        Activity activity = tabSwitcherCleanup.activity;
        if (activity != null) {
            // The activity is cast to ChromeItemPickerActivity; any other Activity type throws
            // ClassCastException.
            ChromeItemPickerActivity chromeItemPickerActivity = (ChromeItemPickerActivity) activity;
            ArrayList<Integer> selectedIds = new ArrayList<>();
            // The ids keep selection order and include entries that failed isValid.
            for (Object object : selectedTabIndices) {
                selectedIds.add(((IndexedLabel) object).index);
            }
            Intent resultIntent = new Intent();
            resultIntent.putIntegerArrayListExtra("EXTRA_TAB_IDS", selectedIds);
            // setResult comes before finish, so the returned intent reaches the caller.
            chromeItemPickerActivity.setResult(Activity.RESULT_OK, resultIntent);
            chromeItemPickerActivity.finish();
        } else {
            activity.finish();
        }
    }
}
