/*
 * Listener that ignores the event's flag and calls update on its delegate for every event.
 */
package unnamed;

public final class ForwardingObserver implements Listener3 {
    public Controller2 delegate;

    @Override
    public void onEvent(TypedFlag flag) {
        Controller2 controller = this.delegate;
        controller.update();
    }
}
