package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

/**
 * For the given Profile, queues five ProfileInitTask objects, kinds 0 to 4 in that order, on the
 * shared IdleTaskQueue and returns Boolean.TRUE. No task runs here.
 */
public final class ProfileInitializer implements Function {
   @Override
   public final Object apply(Object input) {
      Profile profile = (Profile)input;
      IdleTaskQueue queue = IdleTaskQueue.getInstance();
      ArrayList tasks = new ArrayList<>();
      ProfileInitTask task1 = new ProfileInitTask((byte)0);
      task1.profile = profile;
      tasks.add(task1);
      ProfileInitTask task2 = new ProfileInitTask((byte)1);
      task2.profile = profile;
      tasks.add(task2);
      ProfileInitTask task3 = new ProfileInitTask((byte)2);
      task3.profile = profile;
      tasks.add(task3);
      ProfileInitTask task4 = new ProfileInitTask((byte)3);
      task4.profile = profile;
      tasks.add(task4);
      ProfileInitTask task5 = new ProfileInitTask((byte)4);
      task5.profile = profile;
      tasks.add(task5);

      ArrayDeque pending = queue.pendingTasks;
      // The deque is created on first use, sized for this batch; later batches are appended after
      // tasks already pending.
      if (pending == null) {
         pending = new ArrayDeque<>(tasks.size());
         queue.pendingTasks = pending;
      }

      // Nothing here removes duplicates, so two calls add ten tasks.
      pending.addAll(tasks);
      return Boolean.TRUE;
   }
}
