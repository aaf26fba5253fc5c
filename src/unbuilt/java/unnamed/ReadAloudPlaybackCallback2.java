/*
 * Receives a ready player and starts playback, or sets playback state 1 instead when the
 * controller's session handle is null.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ReadAloudPlaybackCallback2 implements Callback {
   public ReadAloudController playbackOwner;
   public long requestId;

   @Override
   public final void onResult(Object result) {
      ReadAloudController controller = this.playbackOwner;
      long requestId = this.requestId;
      PlayerExtension player = (PlayerExtension) result;
      // With no session handle the result is dropped, and the player is neither attached nor
      // played.
      if (controller.session.handle == null) {
         controller.setPlaybackState(1);
      } else {
         // The request id is recorded before attaching; a ReadAloudPlayer attaches with 7 and any
         // other player attaches with 5.
         controller.lastRequestId = requestId;
         controller.playerManager.attachPlayer(player, player instanceof ReadAloudPlayer ? 7 : 5);
         player.play();
         EventLogger.logEvent("ReadAloud.PlaybackStarted");
      }
   }
}
