/*
 * Mirrors native task events into the mediator's lists. An added task becomes a property model
 * filled from native queries and joins allItems. It enters the filtered list only if it matches
 * the trimmed, lower-cased filter text, placed where the current sort order puts it, or appended
 * when there is no sort order. A removal drops the task from both lists. A refresh updates
 * existing items, then re-sorts. Unresponsive and background-calculation events do nothing.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import org.chromium.chrome.browser.task_manager.TaskManagerObserver;
import org.chromium.ui.modelutil.PropertyModel;

public final class TaskListObserver implements TaskManagerObserver {
   public TaskManagerMediator controller;

   @Override
   public final void onTaskAdded(long taskId) {
      TaskManagerMediator controller = this.controller;
      PropertyModel model = controller.model;
      FilterableList list = controller.filteredList;
      ModelKey[] keys = new ModelKey[]{TaskManagerProperties.TASK_ID, TaskManagerProperties.SELECTED, TaskManagerProperties.KILLABLE, TaskManagerProperties.ICON, TaskManagerProperties.PROCESS_ID};
      // Builds a value map over ALL_KEYS combined with the five keys filled in below.
      Map values = PropertyModel.b(Arrays.asList(PropertyModel.c(TaskManagerProperties.ALL_KEYS, keys)));
      values.put(keys[0], taskId);
      values.put(keys[1], Boolean.FALSE);
      controller.bridge.getClass();
      boolean killable;
      if (N.ZJ(43, taskId)) {
         killable = true;
      } else {
         killable = false;
      }

      values.put(keys[2], killable);
      values.put(keys[3], (Bitmap)N.OJ(47, taskId));
      values.put(keys[4], N.IJ(17, taskId));
      PropertyModel itemModel = new PropertyModel(values);
      ListItem3 item = new ListItem3(itemModel, 1);
      // updateItem fills the item before it is stored, so the filter and sort below see its
      // values.
      controller.updateItem(item, taskId);
      controller.allItems.add(item);
      String filterText = (String)model.h(TaskManagerProperties.FILTER_TEXT);
      String filter;
      if (filterText != null) {
         filter = filterText.trim().toLowerCase(Locale.getDefault());
      } else {
         // A null filter text becomes the empty string before matching.
         filter = "";
      }

      if (controller.matchesFilter(item, filter)) {
         SortOrder sortOrder = (SortOrder)model.h(TaskManagerProperties.SORT_ORDER);
         if (sortOrder == null) {
            list.appendItem(item);
         } else {
            TaskComparator taskComparator = new TaskComparator();
            taskComparator.column = sortOrder;
            Comparator comparator = taskComparator;
            // For a descending order the comparator is reversed.
            if (!sortOrder.ascending) {
               comparator = comparator.reversed();
            }

            int index;
            // Linear scan for the first existing item that the new one sorts before. Equal items
            // stay ahead of it, and if none is found it goes at the end. For example, inserting 3
            // into [1,3,3,5] lands at index 3.
            for(index = 0; index < list.items.size(); ++index) {
               int order = comparator.compare(item, (ListItem3)list.items.get(index));
               if (order < 0) {
                  break;
               }
            }

            list.add(index, item);
         }
      }

   }

   @Override
   public final void onTaskToBeRemoved(long taskId) {
      TaskManagerMediator controller = this.controller;
      FilterableList list = controller.filteredList;
      ArrayList allItems = controller.allItems;
      // The two lists are searched separately. A task hidden by the filter is removed only from
      // allItems, and onListChanged is not called.
      Integer index = TaskManagerMediator.indexOfTask(allItems, taskId);
      if (index != null) {
         allItems.remove(index.intValue());
      }

      Integer listIndex = TaskManagerMediator.indexOfTask(list, taskId);
      if (listIndex != null) {
         list.removeAt(listIndex);
         controller.onListChanged();
      }

   }

   @Override
   public final void onTaskUnresponsive(long taskId) {
   }

   @Override
   public final void onTasksRefreshed(long[] taskIds) {
      TaskManagerMediator controller = this.controller;
      ArrayList allItems = controller.allItems;
      int count = taskIds.length;
      int i = 0;

      while(i < count) {
         long taskId = taskIds[i];
         Integer index = TaskManagerMediator.indexOfTask(allItems, taskId);
         // Refreshed ids that are not in allItems are skipped.
         if (index != null) {
            controller.updateItem((ListItem3)allItems.get(index), taskId);
         }

         ++i;
      }

      // Re-sorting happens once, after all items are updated. Without a sort order the list keeps
      // its current order.
      SortOrder sortOrder = (SortOrder)controller.model.h(TaskManagerProperties.SORT_ORDER);
      if (sortOrder != null) {
         controller.sortBy(sortOrder);
      }

   }

   @Override
   public final void onTasksRefreshedWithBackgroundCalculations(long[] taskIds) {
   }
}
