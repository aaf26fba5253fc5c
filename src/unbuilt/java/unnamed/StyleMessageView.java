/*
 * Exposes a native-backed message through MediaPlaybackStatus by computing addresses from
 * dataAddress. Scalar getters pass an address at a fixed offset to UnsafeMemory and return its
 * result. The offsets of the two rates and of the sub-message slots depend on whether
 * compressedRefs is set. Sub-message getters test a bit in what UnsafeMemory.a returns for offset
 * 8. Only when that bit is set do they build a wrapper and cache it in a volatile field, and later
 * calls return the cached wrapper.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class StyleMessageView
extends UpbMessageBase
implements MediaPlaybackStatus {
    public volatile UpbBackedMessage3 cachedBorder;
    public volatile UpbFloatArrayList cachedPadding;
    public volatile UpbBackedMessage3 cachedMargin;

    @Override
    public final float getMaxRate() {
        // The max rate sits at offset 16 with compressed refs and 20 without; the min rate sits 4
        // bytes further, at 20 or 24.
        long address = this.dataAddress + (UpbMessageBase.compressedRefs ? 16L : 20L);
        int state = UpbRuntime.loadState;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getMinRate() {
        long address = this.dataAddress + (UpbMessageBase.compressedRefs ? 20L : 24L);
        int state = UpbRuntime.loadState;
        return UnsafeMemory.b(address);
    }

    @Override
    public final PlaybackSegment getCurrentSegment() {
        UpbFloatArrayList upbFloatArrayList = this.cachedPadding;
        // Bit 2 gates this slot; when it is clear, null is returned and nothing is cached, so the
        // next call checks again.
        if (this.cachedPadding == null) {
            long address = this.dataAddress + 8L;
            int state = UpbRuntime.loadState;
            if ((UnsafeMemory.a(address) & 2) != 0) {
                // The slot is at offset 24 with compressed refs and 16 without, while the primary
                // track uses 32 or 28 and the secondary 40 or 32, so the two layouts order the
                // slots differently.
                int offset = UpbMessageBase.compressedRefs ? 24 : 16;
                upbFloatArrayList = this.cachedPadding = new UpbFloatArrayList(this.createSubMessage(offset, RecordMiniTable.table));
            }
        }
        return upbFloatArrayList;
    }

    @Override
    public final boolean isMuted() {
        // Muted reads offset 10 and looping offset 9; any nonzero result counts as true.
        long address = this.dataAddress + 10L;
        int state = UpbRuntime.loadState;
        return UnsafeMemory.a(address) != 0;
    }

    @Override
    public final Track getPrimaryTrack() {
        UpbBackedMessage3 upbBackedMessage3 = this.cachedBorder;
        if (this.cachedBorder == null) {
            long address = this.dataAddress + 8L;
            int state = UpbRuntime.loadState;
            // Bit 0x40 gates the primary track, and bit 0x80 below gates the secondary track.
            if ((UnsafeMemory.a(address) & 0x40) != 0) {
                int offset = UpbMessageBase.compressedRefs ? 32 : 28;
                upbBackedMessage3 = this.cachedBorder = new UpbBackedMessage3(this.createSubMessage(offset, TrackMiniTable.table));
            }
        }
        return upbBackedMessage3;
    }

    @Override
    public final Track getSecondaryTrack() {
        UpbBackedMessage3 upbBackedMessage3 = this.cachedMargin;
        if (this.cachedMargin == null) {
            long address = this.dataAddress + 8L;
            int state = UpbRuntime.loadState;
            if ((UnsafeMemory.a(address) & 0x80) != 0) {
                int offset = UpbMessageBase.compressedRefs ? 40 : 32;
                upbBackedMessage3 = this.cachedMargin = new UpbBackedMessage3(this.createSubMessage(offset, TrackMiniTable.table));
            }
        }
        return upbBackedMessage3;
    }

    @Override
    public final boolean isLooping() {
        long address = this.dataAddress + 9L;
        int state = UpbRuntime.loadState;
        return UnsafeMemory.a(address) != 0;
    }

    @Override
    public final TransitionValueType getTimeline() {
        long address = this.dataAddress + 12L;
        int state = UpbRuntime.loadState;
        // Values 0 to 7 map to the matching TransitionValueType; any other value, such as 8, falls
        // back to NONE, so this never returns null.
        int n = UnsafeMemory.c(address);
        TransitionValueType none = TransitionValueType.TRANSITION_VALUE_TYPE_NONE;
        TransitionValueType transitionValueType;
        switch (n) {
            case 0:
                transitionValueType = none;
                break;
            case 1:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_X_Y;
                break;
            case 2:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_WIDTH_HEIGHT;
                break;
            case 3:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_SCALE;
                break;
            case 4:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_ALPHA;
                break;
            case 5:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_ROTATION;
                break;
            case 6:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSLATION;
                break;
            case 7:
                transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSFORM;
                break;
            default:
                transitionValueType = null;
                break;
        }
        return transitionValueType != null ? transitionValueType : none;
    }

    @Override
    public final void clearInternal() {
    }

    /**
     * The base class takes the given UpbMessage; the three cached wrappers start as null.
     */
    public StyleMessageView(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
