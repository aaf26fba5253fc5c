/*
 * Passes group route updates to an executor under a shared lock. With an executor set, a
 * GroupUpdateTask holding this dispatcher, the route context, the group route and the routes is
 * run on it. Without one, the update is stored in the pending fields, and each new update replaces
 * the last. A null group route is reported through Checks.reportNull instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class RouteGroupDispatcher extends ViewLifecycleCallbacks {
    // Hands the update to the executor when one is set, otherwise keeps it until then.
    public final void updateGroup(NavigationEvent groupRoute, ArrayList routes) {
        if (groupRoute != null) {
            // Holding the lock makes reading the executor and writing the pending fields one step
            // for any other code that syncs on the same lock.
            synchronized (lock) {
                Executor executor = this.executor;
                if (executor != null) {
                    SessionEventHandler routeContext = this.routeContext;
                    GroupUpdateTask task = new GroupUpdateTask((byte) 0);

                    task.dispatcher = this;
                    task.routeContext = routeContext;
                    task.groupRoute = groupRoute;
                    // The task gets the caller's list itself, while the pending path stores a
                    // copy; a null routes list throws only on the pending path.
                    task.routes = routes;
                    executor.execute(task);
                } else {
                    this.pendingGroupRoute = groupRoute;
                    this.pendingRoutes =
                            new ArrayList<>(routes);
                }
            }
        } else {
            Checks.reportNull("groupRoute must not be null");
        }
    }

    public Executor executor;
    public SessionEventHandler routeContext;
    public NavigationEvent pendingGroupRoute;
    public ArrayList pendingRoutes;
    /**
     * Final, so every synchronized block locks the same monitor.
     */
    public final Object lock = new Object();
}
