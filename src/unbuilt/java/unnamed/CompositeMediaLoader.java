/*
 * Merges several media loaders, each tagged with track types, into one MediaLoader. Long.MIN_VALUE
 * means a loader has no further position. The next load position is the minimum over loaders, and
 * loading is true if any loader loads. continueLoading repeatedly advances the loaders that lag.
 * The buffered position prefers loaders tagged 1, 2 or 4, and pendingSeekUs remembers their last
 * minimum. Seeks fan out to every entry.
 */
package unnamed;

import java.util.List;

public final class CompositeMediaLoader implements MediaLoader {
    public final IntList loaders;
    public long pendingSeekUs;

    /**
     * Lists pair up by index; trackTypesList needs at least as many entries as loaders, otherwise
     * get(i) throws.
     */
    public CompositeMediaLoader(List loaders, List trackTypesList) {
        ListBuilder builder = ImmutableList3.builder();
        loaders.size();
        trackTypesList.size();
        for (int i = 0; i < loaders.size(); i++) {
            MediaLoader loader = (MediaLoader)loaders.get(i);
            List trackType = (List)trackTypesList.get(i);
            LoaderEntry entry = new LoaderEntry();
            entry.loader = loader;
            entry.trackTypes = ImmutableList3.copyOf(trackType);
            builder.add(entry);
        }
        this.loaders = builder.build();
        // Long.MIN_VALUE + 1 marks pendingSeekUs as unset until getBufferedPositionUs sees a
        // position from a tagged loader.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Example: positions 500, MIN, 300 give 300; if every loader reports MIN, result stays
        // MAX_VALUE and MIN is returned.
        long result = Long.MAX_VALUE;
        for (int i = 0; i < loaders.count; ++i) {
            long nextLoadPosition = ((LoaderEntry)loaders.get(i)).loader.getNextLoadPositionUs();
            if (nextLoadPosition == -9223372036854775808L) continue;
            result = Math.min(result, nextLoadPosition);
        }
        return result == Long.MAX_VALUE ? -9223372036854775808L : result;
    }

    @Override
    public final boolean isLoading() {
        // Returns true at the first loader still loading; an empty list gives false.
        for (int i = 0; i < loaders.count; ++i) {
            if (!((LoaderEntry)loaders.get(i)).loader.isLoading()) continue;
            return true;
        }
        return false;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean anyContinued = false;
        // Repeats passes until a pass makes no progress or every loader reports MIN.
        while (true) {
            long minPositionUs = getNextLoadPositionUs();
            if (minPositionUs == -9223372036854775808L) {
                break;
            }
            boolean madeProgress = false;
            for (int i = 0; i < loaders.count; ++i) {
                long loaderPositionUs = ((LoaderEntry)loaders.get(i)).loader.getNextLoadPositionUs();
                // A loader is advanced if it sits at the shared minimum or at or behind
                // loadingInfo.positionUs; e.g. min 100, playback 250, loaders at 100, 200, 400
                // advance the first two.
                boolean behind = loaderPositionUs != -9223372036854775808L && loaderPositionUs <= loadingInfo.positionUs;
                if (loaderPositionUs != minPositionUs && !behind) continue;
                madeProgress |= ((LoaderEntry)loaders.get(i)).loader.continueLoading(loadingInfo);
            }
            anyContinued |= madeProgress;
            // Stops once no loader advanced in a full pass, which ends the loop.
            if (!madeProgress) break;
        }
        return anyContinued;
    }

    @Override
    public final long getBufferedPositionUs() {
        long minBuffered = Long.MAX_VALUE;
        long minBufferedFallback = Long.MAX_VALUE;
        for (int i = 0; i < loaders.count; ++i) {
            LoaderEntry entry = (LoaderEntry)this.loaders.get(i);
            long loaderBufferedPosition = entry.loader.getBufferedPositionUs();
            ImmutableList3 entryTrackTypes = entry.trackTypes;
            // Only loaders tagged 1, 2 or 4 feed minBuffered; every loader with a real position
            // feeds minBufferedFallback.
            if ((entryTrackTypes.contains(1) || entryTrackTypes.contains(2) || entryTrackTypes.contains(4)) && loaderBufferedPosition != -9223372036854775808L) {
                minBuffered = Math.min(minBuffered, loaderBufferedPosition);
            }
            if (loaderBufferedPosition == -9223372036854775808L) continue;
            minBufferedFallback = Math.min(minBufferedFallback, loaderBufferedPosition);
        }
        long bufferedPosition;
        if (minBuffered != Long.MAX_VALUE) {
            bufferedPosition = minBuffered;
            // Saves the tagged minimum so later calls where no tagged loader reports a position
            // can reuse it.
            pendingSeekUs = minBuffered;
        } else if (minBufferedFallback != Long.MAX_VALUE) {
            // Example: an earlier call saw 800 from tagged loaders and now only an untagged loader
            // reports 500, so 800 is returned; if nothing was saved, 500 is returned.
            bufferedPosition = pendingSeekUs;
            if (bufferedPosition == -9223372036854775807L) {
                bufferedPosition = minBufferedFallback;
            }
        } else {
            // Every loader reports MIN, so the whole composite does too.
            return -9223372036854775808L;
        }
        return bufferedPosition;
    }

    @Override
    public final void seekToUs(long timeUs) {
        // Each entry handles its own seek; pendingSeekUs is left as it is.
        for (int i = 0; i < loaders.count; ++i) {
            ((LoaderEntry)loaders.get(i)).seekToUs(timeUs);
        }
    }
}
