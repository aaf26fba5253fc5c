/*
 * Holds one mutable reference to a BrowserControlsOffsetAnimator, set by callers.
 */
package unnamed;

public final class StateHolder16 {
    public BrowserControlsOffsetAnimator owner;
}
