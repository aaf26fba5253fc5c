/*
 * Handles a selection action on a tab group and keeps an action button's tint in step with a
 * property model. handleSelection does nothing unless selectionEnabled is set. Otherwise it
 * collects the model's tabs and non-null labels and passes the editor's selected items to the
 * coordinator's callback. It then sends a sync request and, on success, marks the group state
 * selectable and records a metric. setButtonTint is independent of that path and touches only the
 * model, the stored tint and the button.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class ActionButtonTinter {
    public Activity activity;
    public ItemHolder3 propertyModelHolder;

    public Callback resultCallback;

    public boolean isEnabledFlagD;
    public boolean isEnabledFlagE;
    public boolean isEnabledFlagG;
    public boolean selectionEnabled;

    public Button actionButton;
    public boolean tintEnabled;
    public ColorStateList tintList;

    public TabGroupManager manager;

    public final boolean handleSelection(SelectionContext selectionContext) {
        boolean handled;
        if (this.selectionEnabled) {
            TabGroupItemModel model = manager.model;
            ArrayList tabs = model.getTabs();
            if (model.isNotPlaceholder$Chrome_modern_factoryBulletDebug()) {
                ObserverList2 observers = model.selectionTracker;
                ObserverIterator iterator = new ObserverIterator(observers);
                if (iterator.hasNext()) {
                    iterator.next();
                    Failures.throwClassCast();
                    return false;
                }
            }

            // Null labels are dropped, so the list passed to sendSyncRequest can be shorter than
            // indexedLabels.
            ArrayList labels = new ArrayList();
            Iterator labelIterator = model.tabGroupCollection.indexedLabels.iterator();
            while (labelIterator.hasNext()) {
                String label = ((IndexedLabel) labelIterator.next()).label;
                if (label != null) {
                    labels.add(label);
                }
            }

            // The coordinator's callback receives the selected items before the sync request is
            // sent, and is skipped when no callback is set.
            if (model.isSelectable()) {
                TabListEditorCoordinator coordinator = (TabListEditorCoordinator) model.tabGroupState.editorHolder.value;
                Callback callback = coordinator.resultCallback;
                if (callback != null) {
                    callback.onResult(
                            coordinator.lifecycleObserver.getSelectedItems());
                }
            }

            if (model.sendSyncRequest(tabs, labels, selectionContext) && model.isSelectable()) {
                model.tabGroupState.setSelectable(true);
                ((Tab) tabs.get(0)).getContext();
                SelectionMetrics.record(1);
            }

            // True is returned whenever selection is enabled and this point is reached, whether or
            // not the sync request succeeded.
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * The model always gets the resource color list, not the argument. The argument is stored, and
     * applied to the button only when a button exists and tinting is enabled.
     */
    public final void setButtonTint(ColorStateList tintList) {
        PropertyModel model = this.propertyModelHolder.model;
        ColorStateList colorStateList = this.activity.getColorStateList(R.color.compositor_modern_tint_v2);
        model.s(FieldTypes2.BUTTON_TINT, colorStateList);
        this.tintList = tintList;
        TextView button = this.actionButton;
        if (button != null && this.tintEnabled) {
            button.setCompoundDrawableTintList(tintList);
        }
    }

}
