/*
 * On dispose, unregisters every Subscriber in observedList's current value from eventBus's bus.
 */
package unnamed;

import java.util.List;

public final class ObserverListDisposer implements ResourceHandle2
{
    public StateHolder observedList;
    public Bus eventBus;

    @Override // unnamed.ResourceHandle2
    public final void dispose()
    {
        // getValue must yield a non-null List of Subscriber.
        for (Subscriber subscriber : (List<Subscriber>) this.observedList.getValue()) {
            this.eventBus.getBus().unregister(subscriber);
        }
    }
}
