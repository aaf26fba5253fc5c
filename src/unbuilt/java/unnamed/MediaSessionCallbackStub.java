/*
 * Runs a session request that replaces the player's items, decoding them from payload according to
 * type. Type 0 reads a single item from a Bundle, and every other type reads a list of Bundles
 * from an IBinder. The result of owner.applyItems, called with the decoded items, a start index
 * and a start position, is returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class MediaSessionCallbackStub implements SessionTask {
    public boolean skipPosition;
    public Object payload;
    public final byte type;
    public MediaSessionCallbackStub(byte type) {
        this.type = type;
    }
    @Override
    public final Object run(HandlerOwner owner, ConnectionRequest request, int sequence) {
        MediaItemList mediaItems;
        // When skipPosition is set, these two values are passed unchanged. Otherwise they are
        // replaced with the player's current item index and position.
        int startIndex = -1;
        long startPositionMs = -9223372036854775807L;

        if (type !=0) {
            IBinder binder = (IBinder) payload;
            boolean resetPosition = skipPosition;

            try {

                // Every Bundle in the binder's list is converted with a converter bound to this
                // request.
                BundleConverter converter = new BundleConverter((byte) 4);
                converter.source = request;
                mediaItems = BundleListConverter.convert(BinderBundleList.fromBinder(binder), converter);
            } catch (RuntimeException e) {
                Logger2.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                return FutureUtils.immediateFailure(e);
            }
            
            // checkThread runs before each read from the player.
            if (!resetPosition) {
                owner.checkThread();
                startIndex = owner.player.currentItemIndex();
                owner.checkThread();
                startPositionMs = owner.player.getCurrentPosition();
            }

        } else {
            Bundle bundle = (Bundle) payload;
            boolean resetPosition = skipPosition;

            SerializedRequest mediaItem;
            try {
                mediaItem = SerializedRequest.fromBundle(request.info, bundle);
            } catch (RuntimeException e) {
                Logger2.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                return FutureUtils.immediateFailure(e);
            }

            mediaItems = ImmutableList3.of(mediaItem);

            if (!resetPosition) {
                owner.checkThread();
                startIndex = owner.player.currentItemIndex();
                owner.checkThread();
                startPositionMs = owner.player.getCurrentPosition();
            }
        }

        return owner.applyItems(request, mediaItems, startIndex, startPositionMs);
    }
}
