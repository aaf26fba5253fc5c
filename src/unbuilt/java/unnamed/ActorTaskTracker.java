/*
 * Tracks notification state for actor tasks by task id: cached tasks, last states, built
 * notifications, expanded, unpinned and backgrounded sets, a stack whose last id is the top task,
 * and runnables posted on handler. buildNotification picks a state and either reuses or rebuilds
 * the stored notification, without posting it; postNotification shows one through notificationOps.
 * The builder is told whether a task is on top, so removing the top task reposts the new top's
 * notification. removeTask and handleDismissIntent clear a task from every collection.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.profiles.Profile;

public final class ActorTaskTracker {
   public HashMap taskCache;
   public NotificationChannelOps notificationOps;
   public HashMap taskData;
   public HashMap taskStates;
   public HashSet backgroundedTasks;
   /**
    * Ids in push order; peekLast is the top, and an empty stack reads as -1.
    */
   public ArrayDeque taskStack;
   public HashMap notifications;
   public HashSet unpinnedTasks;
   public HashSet expandedTasks;
   /**
    * Runnables posted on handler per task; removeTask also unschedules them there.
    */
   public LinkedHashMap pendingRunnables;
   public ActorKeyedService service;
   public Handler handler;

   /**
    * The live task's state is preferred over the TASK_STATE extra, and only a finished state leads
    * to removal and cancellation.
    */
   public static void handleDismissIntent(Intent intent, Profile profile) {
      if(intent != null) {
         if(intent.hasExtra("org.chromium.chrome.browser.actor.TASK_ID")) {
            int taskId = intent.getIntExtra("org.chromium.chrome.browser.actor.TASK_ID", -1);
            if(taskId != -1) {
               int taskState = -1;
               if(profile != null) {
                  ActorKeyedService service = ActorServiceFactory.getForProfile(profile.d());
                  if(service != null) {
                     ActorTask task = service.f(taskId);
                     if(task != null) {
                        taskState = task.d();
                     }
                  }
               }

               int state = taskState;
               if(taskState == -1) {
                  state = intent.getIntExtra("org.chromium.chrome.browser.actor.TASK_STATE", -1);
               }

               if(state != -1 && ActorFeatureFlags.isFinished(state)) {
                  ActorForegroundManager manager = ActorForegroundManager.instance;
                  if(manager != null) {
                     boolean isActive;
                     // The manager's active id and notification are cleared only when it was
                     // showing this task.
                     if(manager.activeTaskId == taskId) {
                        isActive = true;
                     } else {
                        isActive = false;
                     }

                     ActorTaskTracker tracker = manager.tracker;
                     if(tracker != null) {
                        tracker.removeTask(taskId);
                     }

                     if(isActive) {
                        manager.activeTaskId = -1;
                        manager.activeNotification = null;
                     }

                     manager.refresh();
                  }

                  // Cancelled by id and also in the actor_unpinned channel, since postNotification
                  // moves unpinned tasks there; this runs even without a foreground manager.
                  NotificationChannelOps ops = NotificationManager2.get();
                  ops.cancel(taskId);
                  ops.cancelInChannel(taskId, "actor_unpinned");
               }
            }
         }
      }
   }

   /**
    * The pending runnable is unscheduled first so it cannot fire for a removed task; an unknown id
    * leaves everything as it was.
    */
   public final void removeTask(int taskId) {
      Runnable pending = (Runnable)this.pendingRunnables.remove(Integer.valueOf(taskId));
      if(pending != null) {
         this.handler.removeCallbacks(pending);
      }

      this.unpinnedTasks.remove(taskId);
      this.expandedTasks.remove(taskId);
      this.removeFromStack(taskId);
      this.notifications.remove(Integer.valueOf(taskId));
      this.taskStates.remove(Integer.valueOf(taskId));
      this.taskData.remove(Integer.valueOf(taskId));
      this.backgroundedTasks.remove(taskId);
      this.taskCache.remove(Integer.valueOf(taskId));
   }

   /**
    * Acts only when a runnable was pending. For a finished state the notification is rebuilt as
    * kept in the foreground, with the current expansion and the top flag false, then stored and
    * posted; either way the task leaves the stack.
    */
   public final void flushPending(int taskId, boolean refreshForeground) {
      HashMap notifications = this.notifications;
      if(this.pendingRunnables.remove(Integer.valueOf(taskId)) != null) {
         ActorTask task = this.getTask(taskId);
         Integer state = (Integer)this.taskStates.get(taskId);
         if(task != null && state != null && ActorFeatureFlags.isFinished(state)) {
            notifications.remove(Integer.valueOf(taskId));
            if(refreshForeground) {
               ActorForegroundManager manager = ActorForegroundManager.instance;
               if(manager != null) {
                  manager.refresh();
               }
            }

            NotificationData notification = ActorNotificationBuilder.build(task, state, true, this.expandedTasks.contains(taskId), false);
            notifications.put(taskId, notification);
            this.postNotification(notification);
            this.removeFromStack(taskId);
         } else {
            this.removeFromStack(taskId);
         }
      }
   }

   /**
    * computeIfAbsent stores nothing when TaskLookup gives null, so a missing task is looked up
    * again on the next call; a null service throws NullPointerException.
    */
   public final ActorTask getTask(int taskId) {
      HashMap cache = this.taskCache;
      Integer key = Integer.valueOf(taskId);
      ActorKeyedService service = this.service;
      Objects.requireNonNull(service);
      TaskLookup lookup = new TaskLookup();
      lookup.service = service;
      return (ActorTask)cache.computeIfAbsent(key, lookup);
   }

   /**
    * Example: with stack [3, 5, 9], removing 9 makes 5 the top, and 5 is rebuilt with the top flag
    * and posted if it has a stored notification and known state; removing 3 leaves 9 on top and
    * reposts nothing.
    */
   public final void removeFromStack(int taskId) {
      HashMap notifications = this.notifications;
      boolean wasTop;
      if(this.getTopTaskId() == taskId) {
         wasTop = true;
      } else {
         wasTop = false;
      }

      this.taskStack.remove(Integer.valueOf(taskId));
      int topId = this.getTopTaskId();
      if(wasTop && topId != -1) {
         ActorTask task = this.getTask(topId);
         Integer state = (Integer)this.taskStates.get(Integer.valueOf(topId));
         if(notifications.containsKey(Integer.valueOf(topId)) && task != null && state != null) {
            NotificationData notification = ActorNotificationBuilder.build(task, state.intValue(), true, this.expandedTasks.contains(topId), true);
            notifications.put(Integer.valueOf(topId), notification);
            this.postNotification(notification);
         }
      }
   }

   public final int getTopTaskId() {
      Integer top = (Integer)this.taskStack.peekLast();
      int topId;
      if(top != null) {
         topId = top.intValue();
      } else {
         topId = -1;
      }

      return topId;
   }

   /**
    * Null when no task is found. The state comes from requestedState, then the stored state, then
    * task.d().
    */
   public final NotificationData buildNotification(int taskId, Integer requestedState, boolean forceForeground, boolean expanded) {
      HashSet expandedTasks = this.expandedTasks;
      HashMap notifications = this.notifications;
      HashMap taskStates = this.taskStates;
      ActorTask task = this.getTask(taskId);
      if(task == null) {
         return null;
      }

      int state;
      if(requestedState != null) {
         state = requestedState;
      } else {
         Integer knownState = (Integer)taskStates.get(taskId);
         if(knownState != null) {
            state = knownState;
         } else {
            state = task.d();
         }
      }

      Integer previousState = (Integer)taskStates.get(taskId);
      NotificationData notification = (NotificationData)notifications.get(taskId);
      // Read before the set is updated, so the reuse test compares the old expansion with the new
      // one.
      boolean wasExpanded = expandedTasks.contains(taskId);
      if(expanded) {
         expandedTasks.add(taskId);
      } else {
         expandedTasks.remove(taskId);
      }

      // Reuse needs a stored notification, an unchanged expansion and a known previous state;
      // moving from state 0 to any other state always rebuilds.
      if(notification != null && expanded == wasExpanded && previousState != null) {
         int previous = previousState;
         if(previous != 0 || state == 0) {
            // The existing notification is reused while the state stays in the same group.
            int previousGroup = ActorFeatureFlags.isRunning(previous) ? 0 : ActorFeatureFlags.isWaiting(previous) ? 1 : previous == 7 ? 2 : previous == 6 ? 3 : 4;
            // Groups: running 0, waiting 1, state 7 is 2, state 6 is 3, anything else 4. Example:
            // previous 7 and new 7 share group 2 and reuse; previous 7 and new 6 rebuild.
            int newGroup = 4;
            if(ActorFeatureFlags.isRunning(state)) {
               newGroup = 0;
            } else if(ActorFeatureFlags.isWaiting(state)) {
               newGroup = 1;
            } else if(state == 7) {
               newGroup = 2;
            } else if(state == 6) {
               newGroup = 3;
            }

            if(previousGroup == newGroup) {
               taskStates.put(taskId, state);
               return notification;
            }
         }
      }

      boolean keepForeground;
      if(!forceForeground && !this.shouldKeepForeground(task, state, expanded)) {
         keepForeground = false;
      } else {
         keepForeground = true;
      }

      // Marked backgrounded only when not kept in the foreground, the C2 check passes, task.h
      // holds, the task is collapsed and the state is 1 or 2.
      if(!keepForeground && ChromeFeatureList.C2.a() && task.h && !expanded && (state == 1 || state == 2)) {
         this.backgroundedTasks.add(taskId);
      }

      // The top flag comes from the stack; the caller must post the result, since this method only
      // stores it with the state.
      notification = ActorNotificationBuilder.build(task, state, keepForeground, expanded, taskId == this.getTopTaskId());
      notifications.put(taskId, notification);
      taskStates.put(taskId, state);
      return notification;
   }

   /**
    * An unpinned task is shown as a copy whose spec keeps the tag and id with "actor_unpinned";
    * the stored notification stays unchanged.
    */
   public final void postNotification(NotificationData notification) {
      HashSet unpinned = this.unpinnedTasks;
      NotificationSpec spec = notification.spec;
      if(unpinned.contains(Integer.valueOf(spec.id))) {
         notification = new NotificationData(notification.builder, new NotificationSpec(spec.tag, spec.id, "actor_unpinned"), notification.extras);
      }

      this.notificationOps.show(notification);
   }

   /**
    * Needs a stored notification, a task and a known state; the rebuilt notification is posted but
    * not stored, so the map keeps the old one.
    */
   public final void setExpanded(int taskId, boolean expanded) {
      ActorTask task = this.getTask(taskId);
      Integer state = (Integer)this.taskStates.get(taskId);
      if(this.notifications.containsKey(taskId) && task != null && state != null) {
         HashSet expandedTasks = this.expandedTasks;
         if(expanded) {
            expandedTasks.add(taskId);
         } else {
            expandedTasks.remove(taskId);
         }

         this.postNotification(ActorNotificationBuilder.build(task, state, true, expanded, taskId == this.getTopTaskId()));
      }
   }

   /**
    * Needs the C2 check and task.h, then holds when expanded, when the state is neither 1 nor 2,
    * or when backgroundedTasks has task.e; for example state 1, collapsed and absent from the set
    * gives false.
    */
   public final boolean shouldKeepForeground(ActorTask task, int state, boolean expanded) {
      return ChromeFeatureList.C2.a() && task.h && (expanded || state != 1 && state != 2 || this.backgroundedTasks.contains(task.e));
   }
}
