package unnamed;

import android.os.Looper;

/**
 * A message that is posted to the internal player's handler. Threads waiting on it are woken
 * if the player has already been released.
 */
public final class PlayerMessenger {

  public BaseRenderer renderer;
  public PlayerInternal playerInternal;
  public byte pendingType;
  public Object payload;
  public Looper looper;

  /** Sends the message. */
  public void sendMessage() {
      PlayerInternal playerInternal = this.playerInternal;
      // Sent only while the player is unreleased and its playback thread alive; otherwise waiters
      // are woken so they never block on a message that won't be handled.
      boolean move = !playerInternal.released && playerInternal.playbackThread.getThread().isAlive();
    if (move) {
      playerInternal.handler.obtainMessage(14, this).sendToTarget();
    }else {
        Logger2.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        this.wakeWaiters();
    }
  }

  /**
   * synchronized is required: notifyAll without holding this monitor throws
   * IllegalMonitorStateException.
   */
  public synchronized void wakeWaiters(){
      this.notifyAll();
  }
}
