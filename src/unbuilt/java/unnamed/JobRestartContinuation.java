/*
 * Restarts an AnimationTrack's animation. It cancels any job in the animator field, launches a new
 * ProgressAnimator on the interpolator, and stores that job back in animator.
 */
package unnamed;

public final class JobRestartContinuation extends FunctionBase implements Supplier2 {
    @Override
    public final Object invokeSuspend() {
        AnimationTrack anim = (AnimationTrack) this.V;

        // Cancel any running job before launching a new one
        Job3 currentJob = anim.animator;
        if (currentJob != null) {
            currentJob.d(null);
        }

        // Overwriting the field right after the cancel means the next call cancels this job, so at
        // most one job started here stays referenced.
        anim.animator = Coroutines.d(anim.interpolator, null, 0, new ProgressAnimator(anim, null), 3);

        return UnitValue.a;
    }

    public JobRestartContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
