/*
 * Runs layout steps on a partial custom tab strategy: a nonzero mode only updates the layout,
 * while mode 0 runs the full show sequence.
 */
package unnamed;

public final class TabTaskRunnable4 implements Runnable {
    public final byte mode;
    public PartialCustomTabBaseStrategy target;

    public TabTaskRunnable4(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        PartialCustomTabBaseStrategy strategy = target;
        if (mode != 0) {
            strategy.updateLayout();
            return;
        }
        strategy.onBeforeShow();
        // Immersive mode skips both the small-screen layout and the shadow offset.
        if (strategy.isLowEndDevice() && !strategy.isImmersive()) strategy.onSmallScreenLayout();
        if (!strategy.isImmersive()) strategy.updateShadowOffset();
        strategy.updateWindowSize();
    }
}
