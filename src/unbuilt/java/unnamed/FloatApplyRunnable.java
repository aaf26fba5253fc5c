/*
 * Runnable that passes the stored float to setVolume on the target's volume controller; target
 * must be set before run is called.
 */
package unnamed;

public final class FloatApplyRunnable implements Runnable {
    public PlayerController target;
    public float value;

    public FloatApplyRunnable() {
        super();
    }

    @Override
    public final void run() {
        this.target.volumeController.setVolume(this.value);
    }
}
