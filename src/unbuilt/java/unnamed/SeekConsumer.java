/*
 * Consumer that seeks the player it receives to the stored positionUs; the argument must be a
 * ThreadCheckingPlayer or the cast fails.
 */
package unnamed;

import java.util.function.Consumer;

public final class SeekConsumer implements Consumer {
    public long positionUs;

    @Override
    public final void accept(Object obj) {
        long positionUsRef = this.positionUs;
        ThreadCheckingPlayer player = (ThreadCheckingPlayer) obj;
        player.seekTo(positionUsRef);
    }
}
