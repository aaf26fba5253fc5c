/*
 * Flag listener that sets the animator's flagActive when the new flags share a bit with mask, then
 * has it refresh its animation state. For example, mask 4 with flags 6 gives true, and with flags
 * 2 gives false.
 */
package unnamed;

public final class FlagsUpdater implements StateListener6 {
    public byte mask;
    public BrowserControlsOffsetAnimator owner;

    @Override
    public void onFlagsChanged(int newFlags) {
        BrowserControlsOffsetAnimator animator = this.owner;

        animator.flagActive = (newFlags & this.mask) > 0;
        animator.updateAnimationState();
    }
}
