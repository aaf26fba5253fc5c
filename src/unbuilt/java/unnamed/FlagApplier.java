/*
 * Delivers the stored boolean to a player event listener, choosing the method by mode: 0 calls
 * onIsPlayingChanged, and any other mode calls onPlaybackSpeedEnabledChanged.
 */
package unnamed;

public final class FlagApplier implements ListenerEvent {
    public boolean flag;
    /**
     * Fixed at construction, so one instance always calls the same listener method.
     */
    public final byte mode;

    public FlagApplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        boolean z = this.flag;
        switch (this.mode) {
            case 0:
                ((PlayerEventListener) obj).onIsPlayingChanged(z);
                break;
            default:
                ((PlayerEventListener) obj).onPlaybackSpeedEnabledChanged(z);
                break;
        }
    }
}
