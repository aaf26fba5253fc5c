/*
 * Lazily creates one shared TabGroupModelRegistry. The first call builds its empty maps and
 * observer list, attaches a scheduler, the sparse cache and the flags, registers an application
 * status listener that points back at it, and stores it in the static field.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.base.ApplicationStatus;

public abstract class SharedCacheHolder {
  public static TabGroupModelRegistry instance;

  public static TabGroupModelRegistry getInstance() {
    TabGroupModelRegistry tabGroupModelFilter = instance;
    // Only a null cached instance triggers construction; later calls skip every step below.
    if (tabGroupModelFilter == null) {
      int flags = ActivityValidator.getFlags();
      TaskScheduler scheduler = new TaskScheduler();

      SparseCache sparseCache = SparseArrayHolder2.sparseCache;

      tabGroupModelFilter = new TabGroupModelRegistry();
      tabGroupModelFilter.tabsByGroup = new HashMap();
      tabGroupModelFilter.groupsByTab = new HashMap();
      tabGroupModelFilter.listeners = new ObserverList2();
      tabGroupModelFilter.groupNames = new HashMap();
      tabGroupModelFilter.groupColors = new HashMap();
      tabGroupModelFilter.groupIds = new HashMap();
      ApplicationStatusListener listener = new ApplicationStatusListener();
      listener.registry = tabGroupModelFilter;
      tabGroupModelFilter.delayedTasks = new DelayedTaskFactory();
      tabGroupModelFilter.scheduler = scheduler;
      tabGroupModelFilter.sparseCache = sparseCache;
      tabGroupModelFilter.flags = flags;
      // The listener is registered with ApplicationStatus before the registry is stored in the
      // static field.
      ApplicationStatus.i(listener);

      instance = tabGroupModelFilter;
    }
    // Returns the cached or newly built registry; after the first call this is always the same
    // object.
    return tabGroupModelFilter;
  }
}
