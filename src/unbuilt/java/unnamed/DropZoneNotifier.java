/*
 * When a drop target becomes available, passes it as a ViewGroup to every ContainerObserver in the
 * owner's actorUi observer list, in iteration order.
 */
package unnamed;

import android.view.ViewGroup;

import org.chromium.base.Callback;

public final class DropZoneNotifier implements Callback {
    public ActorTabHost owner;

    @Override
    public final void onResult(Object dropTarget) {
        ActorTabHost host = this.owner;
        ViewGroup group = (ViewGroup) dropTarget;
        ObserverList2 observers = host.actorUi.observers;
        ObserverIterator it = new ObserverIterator(observers);
        while (it.hasNext()) {
            ((ContainerObserver) it.next()).onContainerReady(group);
        }
    }
}
