/*
 * On every frame update, refreshes the controller's colors and ignores all three reported values.
 */
package unnamed;

public final class DialogDismisser implements FrameUpdateListener {
    public ToolbarColorController dialog;

    @Override
    public final void onUpdate(int rttNanos, boolean isJank, boolean isActive) {
        dialog.updateColors(false, false);
    }
}
