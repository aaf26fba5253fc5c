/*
 * On destroy, removes the stored attach-state listener from the view and returns the unit value.
 */
package unnamed;

public final class AttachListenerRemover implements Supplier2 {
    public AttachableView view;
    public LifecycleAttachListener listener;

    @Override
    public final Object onDestroy() {
        this.view.removeOnAttachStateChangeListener(this.listener);
        return UnitValue.UNIT;
    }
}
