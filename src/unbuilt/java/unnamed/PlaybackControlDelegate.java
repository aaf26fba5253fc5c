/*
 * Forwards show and hide events to the player's controls-shown and controls-hidden handlers.
 */
package unnamed;

public final class PlaybackControlDelegate implements StateListener4 {
    public ChromeActivityRef player;

    @Override
    public final void onShow() {
        player.onControlsShown();
    }

    @Override
    public final void onHide() {
        player.onControlsHidden();
    }
}
