/*
 * Maps a one-byte action code, fixed at construction, onto a command for the player of
 * controller.owner. Each onAction reads controller.owner afresh and, except for code 4, calls
 * checkThread on it first. Code 4 instead passes an immediately successful future to ofb.a with a
 * callback carrying the session, autoPlay true and the owner, so its work happens when that
 * callback runs.
 */
package unnamed;

public final class PlaybackActionHandler implements ScaleListener {
    public ScaleOwner controller;
    public final byte actionType;

    public PlaybackActionHandler(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onAction(ConnectionRequest session) {
        // Codes: 0 pause, 1 play, 2 rewind, 3 next, 4 play request, 5 begin, 6 stop, 7 dispatch
        // with the session, 8 release or pause, 9 previous, 10 seek forward; all other values,
        // negatives included, reset.
        switch (this.actionType) {
            case 0:
                HandlerOwner handler2 = this.controller.owner;
                handler2.checkThread();
                final ThreadCheckingPlayer p1 = handler2.player;
                final String tag = AdConstants.TAG;
                // Codes 0 and 8 tolerate a null player and pause only if command 1 is available;
                // the other codes dereference player directly.
                if (p1 != null && p1.isCommandAvailable(1)) {
                    p1.pause();
                    return;
                }

                return;

            case 1:
                HandlerOwner handler3 = this.controller.owner;
                handler3.checkThread();
                handler3.player.play();
                break;

            case 2:
                HandlerOwner handler4 = this.controller.owner;
                handler4.checkThread();
                handler4.player.rewind();
                break;

            case 3:
                HandlerOwner handler5 = this.controller.owner;
                handler5.checkThread();
                handler5.player.skipToNext();
                break;

            case 4:
                HandlerOwner owner = this.controller.owner;
                final ImmediateSuccessFuture successfulCheck = ofb.e(Boolean.TRUE);
                final ConnectionRequest session2 = session;
                final PlayRequestCallback callback = new PlayRequestCallback();
                callback.session = session2;
                callback.autoPlay = true;
                callback.dispatcher = owner;
                final PlayRequestDispatcher executor2 = new PlayRequestDispatcher();
                executor2.owner = owner;
                ofb.a(successfulCheck, callback, executor2);
                break;

            case 5:
                HandlerOwner handler6 = this.controller.owner;
                handler6.checkThread();
                handler6.player.begin();
                break;

            case 6:
                HandlerOwner handler7 = this.controller.owner;
                handler7.checkThread();
                handler7.player.stop();
                break;

            case 7:
                final HandlerOwner handler8 = this.controller.owner;
                handler8.checkThread();
                // Code 7 dispatches only when the player has a current media item.
                if (handler8.player.currentMediaItemOrNull() != null) {
                    handler8.dispatchAction(session);
                    new CommandResult(-6);
                }

                return;

            case 8:
                final HandlerOwner owner2 = this.controller.owner;
                owner2.checkThread();
                final ThreadCheckingPlayer pt = owner2.player;
                // While isSessionActive holds for this player and session, the player is released
                // instead of paused.
                if (AdConstants.isSessionActive(pt, owner2.session)) {
                    AdConstants.release(pt);
                    return;
                }

                if (pt != null && pt.isCommandAvailable(1)) {
                    pt.pause();
                    return;
                }

                return;

            case 9:
                final HandlerOwner handler9 = this.controller.owner;
                handler9.checkThread();
                handler9.player.skipToPrevious();
                return;

            case 10:
                final HandlerOwner handler10 = this.controller.owner;
                handler10.checkThread();
                handler10.player.seekForward();
                return;

            default:
                final HandlerOwner handler11 = this.controller.owner;
                handler11.checkThread();
                handler11.player.reset();
        }
    }
}
