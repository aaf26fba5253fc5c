/*
 * Applies one stored boolean to a ThreadCheckingPlayer, with the byte fixed at construction
 * choosing the setter.
 */
package unnamed;

import java.util.function.Consumer;

public final class BooleanSettingConsumer implements Consumer {
    public final byte kind;
    public boolean value;

    public BooleanSettingConsumer(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        byte b = this.kind;
        boolean z = this.value;
        // Kind 0 calls setPlaybackEnabled, 1 calls setPlayWhenReady, and any other value calls
        // setShuffleModeEnabled, each with the current value.
        if (b != 0) {
            ThreadCheckingPlayer threadCheckingPlayer = (ThreadCheckingPlayer) obj;
            if (b != 1) {
                threadCheckingPlayer.setShuffleModeEnabled(z);
                return;
            } else {
                threadCheckingPlayer.setPlayWhenReady(z);
                return;
            }
        }
        ((ThreadCheckingPlayer) obj).setPlaybackEnabled(z);
    }
}
