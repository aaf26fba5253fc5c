/*
 * Routes a click on a list item either into an in-place selection edit or into a step display,
 * after first passing the click to an optional listener. In selection mode it stores copies of the
 * before and after item lists as a snapshot on the controller, marks the controller busy, inserts
 * the target through the controller's inserter, rewrites both lists around the inserted item and
 * the controller's computed changes, and notifies each observer. Outside selection mode it hands
 * the selection and target to the step controller, if one is set.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SelectionClickListener implements View.OnClickListener {
    public SuggestionAdapter2 controller;
    public View.OnClickListener clickListener;
    public Helper before;
    public Helper after;
    public ListItem2 target;
    public Runnable followUp;
    public int index;
    public ArrayList selection;

    @Override
    public void onClick(View view) {
        // Fields are read into locals once, so the rest of the click works on the values present
        // when it began, even if the listener call changes the fields.
        SuggestionAdapter2 controller = this.controller;
        View.OnClickListener clickListener = this.clickListener;
        Helper before = this.before;
        Helper after = this.after;
        ListItem2 target = this.target;
        Runnable followUp = this.followUp;
        int index = this.index;
        ArrayList selection = this.selection;

        // Notify the provided click listener first
        if (clickListener != null) {
            clickListener.onClick(view);
        }

        if (controller.isSelectionMode()) {
            if (controller.isSelectionMode()) {
                // Snapshot copies of both item lists
                if (before == null) {
                    Helper taskList = new Helper();
                    for (Object o : after.items) {
                        ListItem2 task = (ListItem2) o;
                        taskList.add(task);
                    }
                    SelectionHelper selectionHelper = new SelectionHelper();
                    selectionHelper.before = before;
                    selectionHelper.beforeCopy = null;
                    selectionHelper.after = after;
                    selectionHelper.afterCopy = taskList;
                    controller.snapshots.add(selectionHelper);
                } else {
                    Helper taskList = new Helper();
                    for (Object o : before.items) {
                        ListItem2 task = (ListItem2) o;
                        taskList.add(task);
                    }
                    Helper taskList2 = new Helper();
                    for (Object o : after.items) {
                        ListItem2 task = (ListItem2) o;
                        taskList2.add(task);
                    }
                    SelectionHelper selectionHelper = new SelectionHelper();
                    selectionHelper.before = before;
                    selectionHelper.beforeCopy = taskList;
                    selectionHelper.after = after;
                    selectionHelper.afterCopy = taskList2;
                    controller.snapshots.add(selectionHelper);
                }
                controller.busy.set(Boolean.TRUE);

                ItemInserter itemInserter = controller.inserter;
                InsertCallback callback = new InsertCallback();
                callback.controller = controller;

                ListItem2 insertItem = itemInserter.insert(target, callback);
                ArrayList tempList = new ArrayList();
                // Without a before list, the inserted item leads the new after list; with one,
                // before is replaced by a read-only list that holds only the inserted item.
                if (before == null) {
                    tempList.add(insertItem);
                } else {
                    Object[] array = new Object[]{insertItem};
                    ArrayList singleList = new ArrayList(array.length);
                    // Iterate over the array and add each element to the list.
                    for (Object obj : array) {
                        // A null inserted item throws NullPointerException here, after the
                        // snapshot has been stored and busy has been set.
                        Objects.requireNonNull(obj);
                        singleList.add(obj);
                    }
                    // Replace before's list with an unmodifiable version.
                    before.setItems(Collections.unmodifiableList(singleList));
                }

                ArrayList changes = controller.buildChanges(before, after, target, followUp, index, selection);
                // The controller's changes follow the inserted item, or make up the whole after
                // list when before exists.
                tempList.addAll(changes);
                after.setItems(tempList);
                ListenerList listeners = controller.listeners;
                ListenerIterator iterator = new ListenerIterator(listeners);
                // Observers are told only after both lists hold their new contents.
                while (iterator.hasNext()) {
                    SelectionObserver observer = (SelectionObserver) iterator.next();
                    observer.notifyChanged();
                }
            }
        } else {
            // Not in selection mode: hand the click to the step controller
            StepSequenceController stepController = controller.stepController;
            if (stepController != null) {
                // The selection is set and any pending callback is cancelled before the step is
                // shown.
                stepController.presenter.setSelection(selection);
                stepController.cancelPendingCallback();
                stepController.showStep(target, view, index, selection, followUp);
            }
        }
    }
}
