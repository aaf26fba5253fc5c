/*
 * Refreshes owner's state both when rendering completes and on pause.
 */
package unnamed;

public final class ListenerAdapter2 implements TabObserver3 {
    public StateRefresher owner;

    @Override
    public final void onRenderCompleted() {
        owner.refresh();
    }

    @Override
    public final void onPause() {
        owner.refresh();
    }
}
