/*
 * Registers the tracked item with the owner's scope, sets isDragging to true, and returns a
 * registration pairing the owner and the item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer implements Function1  {
    public ToggleStateHolder owner;
    public TrackedItem item;
    
	@Override
    public final Object invoke(Object obj) {
        ToggleStateHolder owner = this.owner;
        TrackedItem item = this.item;
        ComposeEvent event = (ComposeEvent) obj;
        // Registration happens before isDragging becomes true.
        owner.scope.register(item);
        owner.isDragging.setValue(Boolean.TRUE);
		ItemRegistration ret = new ItemRegistration();
        ret.owner = owner;
        ret.item = item;
        return ret;
	}
}
