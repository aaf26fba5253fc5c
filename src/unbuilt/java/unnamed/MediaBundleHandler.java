/*
 * Command whose kind byte chooses what handle does. Kinds 0, 1 and 2 parse bundle as a
 * SerializedRequest for the controller's version and pass it as a one-item list to
 * computer.handleMediaItems. Any other kind parses the bundle as MediaMetadata2, calls
 * prepareUpdate, sets the metadata on the player and returns ofb.e of StatusSnapshot(0). A
 * RuntimeException from parsing is logged under the MediaSessionStub tag and returned through
 * ofb.d instead of being thrown.
 */
package unnamed;

import android.os.Bundle;

public final class MediaBundleHandler implements ControllerCommand {
    /**
     * Fixed at construction; 0, 1 and 2 take the media-item path, and every other value takes the
     * metadata path.
     */
    public final byte kind;
    /**
     * Read only when handle runs, not at construction, and parsed against the requesting
     * controller's version.
     */
    public Bundle bundle;

    public MediaBundleHandler(byte i) {
        this.kind = i;
    }

    @Override
    public final Object handle(Computer computer, ConnectionRequest request, int sequenceNumber) {
        switch (kind) {
            case 0:
                Bundle b1 = bundle;
                SerializedRequest mediaItem;
                try {
                    mediaItem = SerializedRequest.fromBundle(request.controllerVersion, b1);
                } catch (RuntimeException e) {
                    Logger2.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return ofb.d(e);
                }
                return computer.handleMediaItems(request, CollectionsUtil.listOf(mediaItem));

            case 1:
                Bundle b2 = bundle;
                try {
                    mediaItem = SerializedRequest.fromBundle(request.controllerVersion, b2);
                } catch (RuntimeException e) {
                    Logger2.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return ofb.d(e);
                }
                return computer.handleMediaItems(request, CollectionsUtil.listOf(mediaItem));

            case 2:
                try {
                    mediaItem = SerializedRequest.fromBundle(request.controllerVersion, bundle);
                } catch (RuntimeException e) {
                    Logger2.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return ofb.d(e);
                }
                return computer.handleMediaItems(request, CollectionsUtil.listOf(mediaItem));

            default:
                MediaMetadata2 metadata;
                try {
                    metadata = MediaMetadata2.fromBundle(request.controllerVersion, bundle);
                } catch (RuntimeException e) {
                    Logger2.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaMetadata", e);
                    return ofb.d(e);
                }
                // Reached only after parsing succeeds, so a malformed bundle never calls
                // prepareUpdate and leaves the player's metadata as it was.
                computer.prepareUpdate();
                computer.player.setMetadata(metadata);
                return ofb.e(new StatusSnapshot(0));
        }
    }
}
