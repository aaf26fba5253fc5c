/*
 * A lifecycle observer that makes its controller visible on start and hides it on stop. On destroy
 * it destroys the controller and removes itself from the lifecycle; all other events are ignored.
 */
package unnamed;

public final class VisibilityObserver3 implements LifecycleObserver4 {
    public VisibilityController controller;
    public LifecycleRegistry lifecycle;

    @Override // unnamed.LifecycleObserver4
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        VisibilityController visibilityController = this.controller;
        switch (event) {
            case ON_START:
                visibilityController.setVisible(true);
                break;
            case ON_STOP:
                visibilityController.setVisible(false);
                break;
            case ON_DESTROY:
                visibilityController.destroy();
                // Unregistering here keeps later events from reaching a controller that has
                // already been destroyed.
                this.lifecycle.removeObserver(this);
                break;
            default:
                break;
        }
    }
}
