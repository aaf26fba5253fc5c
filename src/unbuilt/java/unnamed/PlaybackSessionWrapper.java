/*
 * Builder wrapper around a FallbackStateMessage; each setter calls copyOnWrite before writing one
 * field of instance.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackSessionWrapper extends MessageBuilder6 implements ReadableMessage {
    public PlaybackSessionWrapper(LiteMessage message) {
        super(message);
    }

    public final void setHasFallbackPlayback(boolean z) {
        // setHasFallbackPlayback writes isFallbackSet, while setIsFallback writes isFallback.
        copyOnWrite();
        ((FallbackStateMessage) this.instance).isFallbackSet = z;
    }

    public final void setIsFallback(boolean z) {
        copyOnWrite();
        ((FallbackStateMessage) this.instance).isFallback = z;
    }

    public final void setOriginalPlaybackSessionId(String str) {
        copyOnWrite();
        FallbackStateMessage fallbackStateMessage = (FallbackStateMessage) this.instance;
        fallbackStateMessage.getClass();
        // A null id throws NullPointerException before any field is touched; the value is stored
        // in sourceLabel.
        Objects.requireNonNull(str);
        fallbackStateMessage.sourceLabel = str;
    }
}
