/*
 * Forwards stop and finish events to target.refresh() and ignores start; target must be set first.
 */
package unnamed;

public final class LifecycleListener2 implements FeatureListener {
    public Controller target;

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {
        target.refresh();
    }

    @Override
    public final void onFinish() {
        target.refresh();
    }
}
