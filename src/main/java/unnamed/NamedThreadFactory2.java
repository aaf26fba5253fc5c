/*
 * Thread factory that lets the JDK default factory create each thread, wraps the task in
 * PriorityRunnable first, and then renames the thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
   public final String threadName;
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

   public NamedThreadFactory2(String threadName) {
      this.threadName = threadName;
   }

    @Override
    public final Thread newThread(Runnable runnable) {
        PriorityRunnable runnableWrapper = new PriorityRunnable(runnable);
        Thread t = this.defaultFactory.newThread(runnableWrapper);
        // Every thread from one factory gets the same name, so names do not tell these threads
        // apart.
        t.setName(threadName);
        return t;
    }
}
