/*
 * Animator listener whose end and cancel handling depends on a mode byte fixed at construction. In
 * mode 0, cancel resets the owner's progress to 0 and then runs the end handling, which clears the
 * owner's current animation. Other modes reset progress on end only if the owner has a progress
 * target, and they accept a null owner.
 */
package unnamed;

import java.util.Objects;

public final class ResetAnimationTask extends OneShotAnimatorListener {
    public final byte mode;
    public final AnimationOwner owner;
    
    public ResetAnimationTask(final AnimationOwner owner, final byte mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                // Only mode 1 accepts a null owner; every other mode fails at construction.
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            }
            case 1: {
                this.owner = owner;
                break;
            }
        }
    }
    
    @Override
    public final void onCancelOnce() {
        switch (this.mode) {
            default: {
                // Outside mode 0, cancel does nothing beyond the end handling.
                this.onEndOnce();
                break;
            }
            case 0: {
                this.owner.setProgress(0.0f);
                this.onEndOnce();
                break;
            }
        }
    }
    
    @Override
    public final void onEndOnce() {
        switch (this.mode) {
            default: {
                final AnimationOwner owner = this.owner;
                // A null owner, possible only in mode 1, makes the end handling do nothing.
                if (owner == null) {
                    break;
                }
                if (owner.progressTarget != null) {
                    owner.setProgress(0.0f);
                }
                owner.currentAnimation = null;
                break;
            }
            case 0: {
                this.owner.currentAnimation = null;
                break;
            }
        }
    }
}
