/*
 * Delivers one stored payload to a PlayerListener, with the kind fixed at construction choosing
 * the callback. Kind 0 reports a player error, kind 1 a changed error, and any other kind passes a
 * value read from a playback state.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public final class PlaybackErrorListenerAction
        implements ActionFn {
    /**
     * Its runtime type must match kind: a PlaybackException for 0 and 1, a PlaybackState
     * otherwise, or the cast fails.
     */
    public Object payload;
    public final byte kind;

    public PlaybackErrorListenerAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                ((PlayerListener) o).onPlayerError((PlaybackException) this.payload);
                return;
            }
            case 1: {
                ((PlayerListener) o).onPlayerErrorChanged((PlaybackException) this.payload);
                return;
            }
            default: {
                ((PlayerListener) o).onValueChanged(((PlaybackState) this.payload).info.state.value);
            }
        }
    }
}
