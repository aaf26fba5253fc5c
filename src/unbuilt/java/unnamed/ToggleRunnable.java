package unnamed;

/**
 * A Runnable that calls updateAnimation(true) on its EditTextClearAnimator target.
 */
public final class ToggleRunnable implements Runnable {
    public EditTextClearAnimator target;

    @Override
    public final void run() {
        this.target.updateAnimation(true);
    }
}
