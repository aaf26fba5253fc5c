/*
 * Plain holder with no behavior that groups an activity with tab group sync state, services, a
 * title, callbacks, a color picker and a model selector.
 */
package unnamed;

import android.app.Activity;

import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupSyncHolder {
    public Activity activity;
    public TabGroupSyncState editor;
    public TabGroupSyncServiceImpl chooser;
    public SyncDelegate syncService;
    public String groupTitle;
    public Runnable groupData;
    public SyncResultHandler onComplete;
    public ColorPickerModel colorPicker;
    public ItemList8 modelSelector;
}
