/*
 * A PopupEventListener that ignores anchor changes and returns false from shouldHandle for every
 * anchor.
 */
package unnamed;

public final class NoOpListener3 implements PopupEventListener {
    @Override
    public final void onAnchorChanged(PopupAnchor anchor, boolean closing) {
    }

    @Override
    public final boolean shouldHandle(PopupAnchor anchor) {
        return false;
    }
}
