/*
 * Viewport listener that keeps a handle from the host only while it is visible and the current
 * value sits strictly inside its bounds. It also pushes the value to the host sheet as an offset.
 */
package unnamed;

public final class ScaleAnimationController implements ViewportListener {

    public CoBrowseSheet host;
    public ToolbarAnimator handle;
    public boolean active;
    public float currentValue;
    public float minValue;
    public float maxValue;

    // The second argument is not used.
    @Override
    public final void setBounds(float value, float extent, float lower, float upper) {
        this.currentValue = value;
        this.minValue = lower;
        this.maxValue = upper;
        updateHandle();
        CoBrowseSheet coBrowseSheet = this.host;
        int offset = (int) value;
        // The int cast truncates toward zero, and only the stored initialOffset is clamped: value
        // -3.7 gives offset -3, initialOffset 0 and setProgress(-3).
        coBrowseSheet.initialOffset = Math.max(0, offset);
        PageView pageView = coBrowseSheet.component;
        if (pageView != null) {
            pageView.setProgress(offset);
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        this.active = visible;
        updateHandle();
    }

    public final void updateHandle() {
        if (this.active) {
            float value = this.currentValue;
            // Bounds are exclusive: with min 0 and max 100, a value of 100 releases the handle.
            if (value > this.minValue && value < this.maxValue) {
                if (this.handle == null) {
                    this.handle = this.host.show();
                }
                return;
            }
        }
        if (this.handle != null) {
            // Releasing calls show on the handle and then drops it, as destroy does.
            this.handle.show();
            this.handle = null;
        }
    }

    @Override
    public final void destroy() {
        if (this.handle != null) {
            this.handle.show();
            this.handle = null;
        }
    }
}
