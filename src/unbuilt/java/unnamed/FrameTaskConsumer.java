/*
 * Runs one of three actions against the ThreadCheckingPlayer passed to accept, chosen by the kind
 * byte fixed at construction and using the owner and payload set beforehand. Kind 0 rebinds
 * overridden config entries to the session registry's current slot arrays before applying the
 * config. Kind 1 wraps a Surface in a SurfaceInfo that is stored on both the session and the
 * player. Every other kind routes a play request to the session's handler owner, but only while
 * that owner is still present and not released.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Surface;

import java.util.Iterator;
import java.util.function.Consumer;

/**
 * Applies a config (kind 0), a surface (kind 1) or a play request (other kinds) to the player
 * passed to {@link #accept}.
 */
public final class FrameTaskConsumer implements Consumer {

    /**
     * kind also fixes the expected payload type: an ImmutableConfig for 0, a Surface or null for
     * 1, and a ConnectionRequest for anything else.
     */
    public final byte kind;
    public PlaybackSession owner;
    public Object payload;

    public FrameTaskConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PlaybackSession owner = this.owner;
                ImmutableConfig config = (ImmutableConfig) this.payload;
                ThreadCheckingPlayer player = (ThreadCheckingPlayer) obj;
                ErrorMap errorMap = config.overrides;
                // With no overrides, the config is applied unchanged and no copy is made.
                if (!errorMap.isEmpty()) {
                    // Rebind entries to the session's current slot when the generations match.
                    ConfigBuilder2 b = config.copy().newBuilder();
                    Iterator iterator = errorMap.valuesView().iterator();
                    while (iterator.hasNext()) {
                        ConfigEntry slot = (ConfigEntry) iterator.next();
                        SlotArray oldSlotArray = slot.slotArray;
                        SlotArray currentSlot = (SlotArray) owner.registry.slots.get(oldSlotArray.key);
                        // An entry is rebound only when the registry holds a slot array under the
                        // same key with the same generation. For example, generation 3 against a
                        // current 3 takes the current array, while 3 against 4, or a missing key,
                        // keeps the original entry.
                        if (currentSlot != null && slot.slotArray.generation == currentSlot.generation) {
                            b.putEntry(new ConfigEntry(currentSlot, slot.value));
                            continue;
                        }
                        b.putEntry(slot);
                    }
                    // The rebuilt config replaces the payload, so the player receives the rebound
                    // entries.
                    config = b.build();
                }
                player.applyConfig(config);
                return;
            }
            case 1: {
                final Surface mSurface = (Surface) this.payload;
                final ThreadCheckingPlayer player1 = (ThreadCheckingPlayer) obj;
                // A null surface clears both the player's surface and the session's record, so no
                // stale SurfaceInfo remains.
                if (mSurface == null) {
                    player1.setSurface(null);
                    owner.surfaceInfo = null;
                    return;
                }
                final SurfaceInfo info = new SurfaceInfo();
                // The frame starts as an empty Rect.
                info.surfaceFrame = new Rect();
                info.surface = mSurface;
                owner.surfaceInfo = info;
                player1.setSurface(info);
                return;
            }
            default: {
                final PlaybackSession owner2 = this.owner;
                final ConnectionRequest connectionRequest = (ConnectionRequest) this.payload;
                final ThreadCheckingPlayer player2 = (ThreadCheckingPlayer) obj;
                final HandlerOwner handlerOwner = (HandlerOwner) owner2.ownerRef.get();
                // If the owner reference has been cleared or the owner is released, the request is
                // dropped without any callback.
                if (handlerOwner != null && !handlerOwner.isReleased()) {
                    // The callback is attached to a result that is already TRUE, so its only role
                    // is to run the play callback through an executor bound to the handler owner.
                    final ListenableResult ready = FutureUtils.immediate(Boolean.TRUE);
                    final PlayRequestCallback playRequestCallback = new PlayRequestCallback();
                    playRequestCallback.session = connectionRequest;
                    playRequestCallback.autoPlay = false;
                    playRequestCallback.dispatcher = handlerOwner;
                    final OwnerExecutor dispatcher = new OwnerExecutor();
                    dispatcher.owner = handlerOwner;
                    FutureUtils.addCallback(ready, playRequestCallback, dispatcher);
                }
            }
        }
    }
}
