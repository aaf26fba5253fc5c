/*
 * Starts the controller's animator on its target, passing true and 0 as the remaining arguments.
 */
package unnamed;

public final class AnimationStartTask implements Runnable {

    public AnimationController controller;

    @Override
    public final void run() {
        AnimationController animationController = this.controller;
        animationController.animator.start(animationController.target, true, 0);
    }
}
