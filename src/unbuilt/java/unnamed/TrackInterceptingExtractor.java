/*
 * Wraps an EventSink and intercepts tracks of type 3. Each such id gets one MetadataTrack that
 * wraps the inner output and is cached in metadataTracks; other types pass straight through.
 * Events reach the inner sink unchanged. On finish, the inner sink finishes first; then, if any
 * track other than types 3 and 5 was ever requested, every cached metadata track is marked ended.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackInterceptingExtractor implements EventSink {
    public final SinkFactory sinkFactory;
    public final EventSink extractor;
    public final SparseArray metadataTracks;
    public boolean hasSampleTracks;

    public TrackInterceptingExtractor(EventSink inner, SinkFactory factory) {
        super();
        this.extractor = inner;
        this.sinkFactory = factory;
        this.metadataTracks = new SparseArray();
    }

    @Override
    public void handleEvent(SeekableSource source) {
        extractor.handleEvent(source);
    }

    @Override
    public void onFinished() {
        extractor.onFinished();
        if (hasSampleTracks) {
            int i = 0;
            while (i < metadataTracks.size()) {
                MetadataTrack track = (MetadataTrack) this.metadataTracks.valueAt(i);
                track.ended = true;
                i++;
            }
        }
    }

    @Override
    public final TrackOutput getRange(int trackId, int trackType) {
        // Types 3 and 5 never set hasSampleTracks; a request for type 2, for example, does set it.
        if (trackType != 3 && trackType != 5) {
            hasSampleTracks = true;
        }

        MetadataTrack track;
        if (trackType != 3) {
            return extractor.getRange(trackId, trackType);
        }
        track = (MetadataTrack) metadataTracks.get(trackId);
        // A repeated id returns the cached wrapper without asking the inner sink again.
        if (track == null) {
            TrackOutput output = extractor.getRange(trackId, trackType);
            track = new MetadataTrack();
            track.output = output;
            track.sinkFactory = sinkFactory;
            track.serializer = new ParcelSerializer();
            track.offset = 0;
            track.pendingCount = 0;
            track.mode = AdConstants.DEFAULT;
            track.reader = new ByteReader();
            metadataTracks.put(trackId, track);
        }
        return track;
    }
}
