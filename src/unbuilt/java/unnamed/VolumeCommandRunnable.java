/*
 * Applies one volume command to a media session, selected by commandType. Type 0 sets or adjusts
 * the volume by index; any other type maps index, as a direction code, to mute, lower, raise,
 * unmute or toggle. Each action uses the variant gated by command 33 or 34 when the session has
 * it, and falls back to the one gated by 25 or 26. When neither command is available, nothing
 * runs.
 */
package unnamed;

public final class VolumeCommandRunnable implements Runnable {
  public final byte commandType;
  public MediaSessionImpl session;
  public int index;

  public VolumeCommandRunnable(byte commandType) {
    this.commandType = commandType;
  }

  @Override
  public final void run() {
    switch (commandType) {
      case 0: {
            MediaSessionImpl session = this.session;
            int direction = index;

            // With command 33 the index goes to adjustVolumeBy together with 1. With only 25 it
            // becomes an absolute value for setVolumeTo.
            if (session.hasCommand(25) || session.hasCommand(33)) {
                if (session.hasCommand(33)) {
                  session.adjustVolumeBy(direction, 1);
                } else session.setVolumeTo(direction);
            }

            break;
        }
      default: {
            final MediaSessionImpl session = this.session;
            int direction = index;
            // Leaves early unless the session has command 26 or 34.
            if (!session.hasCommand(26) && !session.hasCommand(34)) break;
            // Direction codes: -100 mutes, -1 lowers, 1 raises, 100 unmutes and 101 toggles. The
            // branches gated by 34 pass 1 as the first argument.
            switch (direction) {
                case -100:
                    if (session.hasCommand(34)) {
                        session.setRemoteMute(1, true);
                    } else session.setMuted(true);
                    break;
                case -1:
                    if (session.hasCommand(34)) {
                        session.lowerRemoteVolume(1);
                    } else session.lowerVolume();
                    break;
                case 1:
                    if (session.hasCommand(34)) {
                        session.raiseRemoteVolume(1);
                    } else session.raiseVolume();
                    break;
                case 100:
                    if (session.hasCommand(34)) {
                        session.setRemoteMute(1, false);
                    } else session.setMuted(false);
                    break;
                case 101:
                    if (session.hasCommand(34)) {
                        // Toggle reads the current device mute state and sets its opposite, so a
                        // muted device becomes unmuted.
                        session.setRemoteMute(1, !session.isDeviceMuted());
                    } else session.setMuted(!session.isDeviceMuted());
                    break;
                default:
                    // Any other direction, such as 0, is logged under the VolumeProviderCompat tag
                    // and ignored.
                    Logger.warn("VolumeProviderCompat", "onAdjustVolume: Ignoring unknown direction: " + direction);
                    break;
            }
        }
    }
  }
}
