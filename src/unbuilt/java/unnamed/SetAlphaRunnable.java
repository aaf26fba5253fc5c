/*
 * Sets the target model's ALPHA int to 255 when the alpha byte is nonzero and to 0 otherwise, so
 * no in-between value is ever written.
 */
package unnamed;

public final class SetAlphaRunnable implements Runnable {
    public final byte alpha;
    public FadeController target;

    @Override
    public final void run() {
        if (this.alpha != 0) {
            ColorPropertyKey key = FadeProperties.ALPHA;
            this.target.mediator.model.setInt(key, 255);
        } else {
            ColorPropertyKey key = FadeProperties.ALPHA;
            this.target.mediator.model.setInt(key, 0);
        }
    }

    public SetAlphaRunnable(byte alpha) {
        this.alpha = alpha;
    }
}
