package unnamed;

/** Class id 0 schedules a class id 1 runnable on the owner; class id 1 finishes. */
public final class ChainedRunnable implements Runnable {
    public final byte classId;
    public ScaleOwner mScaleGestureOwner;

    public ChainedRunnable(byte b) {
        this.classId = b;
    }

    /**
     * Class id 0 never finishes directly. It schedules a class id 1 copy on the same owner, and
     * that copy calls finish.
     */
    @Override
    public final void run() {
        ScaleOwner scaleOwner = this.mScaleGestureOwner;
        if (this.classId != 0) {
            scaleOwner.finish();
            return;
        }
        ChainedRunnable chainedRunnable = new ChainedRunnable((byte) 1);
        chainedRunnable.mScaleGestureOwner = scaleOwner;
        scaleOwner.schedule(chainedRunnable);
    }
}
