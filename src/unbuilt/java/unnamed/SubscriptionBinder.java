/*
 * Event listener whose only work is one createComponent call on the controller. The call's
 * arguments are the seven stored fields in a fixed order, followed by the event's callback id.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.SubscriptionResources;

/**
 * Forwards the event together with the stored subscription inputs to the controller.
 *
 */
public final class SubscriptionBinder implements Listener6 {
    public ElementComponentFactory controller;
    public ComponentContext2 resolverInput;
    public ClickTarget context;
    public HybridElement element;
    public SubscriptionProcessorResolver processorResolver;
    public SubscriptionResources resources;
    public String elementId;
    public SubscriptionObserver observer;

    @Override
    public final void onEvent(SubscriptionCallback callbackId) {
        // Fields are read when the event arrives, not captured earlier, so assignments made after
        // registration are seen; controller must be set before the first event.
        controller.createComponent(
                this.resolverInput,
                this.context,
                this.element,
                this.processorResolver,
                this.resources,
                this.elementId,
                this.observer,
                callbackId
        );
    }
}
