/*
 * Relays inset animation callbacks to a PanelController6. Start, prepare and progress each reset
 * pendingOffset to -1 and refresh the panel; prepare also tells every registered observer that an
 * animation started. At the end, an animation whose type mask has bit 8 set saves the panel's
 * current offset and the clock time, but only when nothing is saved yet and the flag count is zero
 * or below.
 */
package unnamed;

public final class FrameObserver implements InsetsCallback {
    public PanelController6 controller;

    @Override
    public final void onStart(InsetsAnimation animation, InsetsAnimationBounds bounds) {
        PanelController6 panel = controller;
        // Every callback before the end resets pendingOffset before refreshing, so each refresh
        // during the animation starts from -1.
        panel.pendingOffset = -1.0f;
        panel.refresh();
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        PanelController6 panel = controller;
        panel.pendingOffset = -1.0f;
        panel.refresh();
        ObserverList2 observers = panel.panelState.observers;
        observers.getClass();
        ObserverIterator it = new ObserverIterator(observers);
        while (it.hasNext()) {
            ((AnimationCallbacks)it.next()).onAnimationStart();
        }
    }

    @Override
    public final void onProgress(WindowInsetsCompat2 insets) {
        PanelController6 panel = controller;
        panel.pendingOffset = -1.0f;
        panel.refresh();
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        PanelController6 panel = controller;
        PanelState panelState = panel.panelState;
        int typeMask = animation.typeMask.value();

        // Visible here means the counter held in flagHolder is above zero.
        boolean isVisible = ((Integer)panel.stateHolder.flagHolder.value).intValue() > 0;

        if ((typeMask & 8) != 0) {

            // Saving happens once: while savedOffset is anything other than -1, later animations
            // leave the saved offset and time unchanged.
            if (panelState.savedOffset == -1 && !isVisible) {

                panelState.savedOffset = panelState.currentOffset;

                panelState.savedTime = panelState.clock.now();
            }
        } else {

            panelState.getClass();
        }

        ObserverList2 observers = panelState.observers;
        observers.getClass();
        ObserverIterator it = new ObserverIterator(observers);
        while (it.hasNext()) {
            ((AnimationCallbacks)it.next()).getClass();
        }
    }
}
