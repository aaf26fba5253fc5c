/*
 * Tracks a scroll offset against a threshold and a range, and starts or ends a host animation to
 * match. setBounds and setVisible both feed state and then call updateAnimation. updateAnimation
 * obtains an animation from host.show() when one is needed; when none is needed, it calls show()
 * on the held animation and drops it. An offset of -1 marks the offset as unknown.
 */
package unnamed;

public final class ScrollTransitionController implements ViewportListener {
    public CoBrowseSheet host;
    public ToolbarAnimator animation;
    public boolean enabled;
    public float offset;
    public float lastOffset;
    public float threshold;
    public float rangeStart;
    public float rangeEnd;
    public boolean wasScrolledUp;

    @Override
    public final void destroy() {
        if (this.animation != null) {
            this.animation.show();
            this.animation = null;
        }

        this.wasScrolledUp = false;
        this.lastOffset = -1f;
        this.offset = -1f;
    }

    @Override
    public final void setBounds(float newOffset, float threshold, float rangeStart, float rangeEnd) {
        // An offset lower than the last known one marks an upward scroll, which keeps the
        // animation alive even outside the range.
        if ((this.lastOffset != -1f) && (newOffset < this.lastOffset)) {
            this.wasScrolledUp = true;
        }

        this.lastOffset = newOffset;
        this.offset = newOffset;
        this.threshold = threshold;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.updateAnimation();
        CoBrowseSheet host = this.host;
        int value = (int) newOffset;
        // initialOffset is clamped at 0, but setProgress gets the unclamped value, so an offset of
        // -5 passes -5.
        host.initialOffset = Math.max(0, value);
        if (host.component != null) {
            host.component.setProgress(value);
        }
    }

    @Override
    public final void setVisible(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            this.lastOffset = -1f;
            this.wasScrolledUp = false;
        }

        this.updateAnimation();
    }

    public final void updateAnimation() {
        if ((this.enabled) && (this.offset != -1f)) {
            // Offsets within 1 of the threshold, for example 51 with a threshold of 50, reset
            // scroll tracking and end the animation.
            if (this.offset <= this.threshold + 1f) {
                this.wasScrolledUp = false;
                this.lastOffset = -1f;
                if (this.animation != null) {
                    this.animation.show();
                    this.animation = null;
                }

                return;
            }

            // Without an upward scroll, the offset must lie strictly between rangeStart and
            // rangeEnd for an animation to be kept or started.
            if ((!this.wasScrolledUp) && (!(this.offset > this.rangeStart) || !(this.offset < this.rangeEnd))) {
                if (this.animation != null) {
                    this.animation.show();
                    this.animation = null;
                }

                return;
            }

            if (this.animation == null) {
                this.animation = this.host.show();
                return;
            }
        }
        else if (this.animation != null) {
            this.animation.show();
            this.animation = null;
        }
    }
}
