/*
 * Subclasses supply compute and deliver, and fetch passes compute's result to deliver. When
 * InstanceIDBridge.d is set, both run on the calling thread after bridge.c is filled if absent.
 * Otherwise the work goes to a FetchTask on AsyncTaskBase.EXECUTOR.
 */
package unnamed;

import org.chromium.components.gcm_driver.instance_id.InstanceIDBridge;

public abstract class InstanceIdTokenFetcher {
    public InstanceIDBridge bridge;

    public abstract Object compute();

    public final void fetch() {
        if(InstanceIDBridge.d) {
            InstanceIDBridge bridge = this.bridge;
            if(bridge.c == null) {
                bridge.c = InstanceIdEntry.create(bridge.a);
            }
            deliver(compute());
        } else {
            FetchTask task = new FetchTask(this);
            task.executeOn(AsyncTaskBase.EXECUTOR);
        }
    }

    public abstract void deliver(Object obj);
}
