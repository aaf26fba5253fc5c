/*
 * Event listener that forwards each event to compositeEventListener.dispatchEvent; the field must
 * be set before the first event arrives.
 */
package unnamed;

public final class ForwardingCallback2 implements EventListener2 {
    public ComponentFragmentBase compositeEventListener;

    @Override
    public final void onEvent(ComponentFragmentBase event) {
        ComponentFragmentBase target = this.compositeEventListener;
        target.dispatchEvent(event);
    }

}
