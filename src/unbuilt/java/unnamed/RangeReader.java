package unnamed;

/**
 * Base class that narrows a range of an input down, step by step, to the position of a target
 * time.
 */
public abstract class RangeReader {
    public yt2 currentRange;
    public final bu2 source;
    public final int minBlockSize;
    public final wt2 config;

    public RangeReader(zt2 timeMapper, bu2 source,
                          long durationUs, long dataStart, long dataEnd, long bitrate, long frameSize,
                          int minBlockSize) {
        this.source = source;
        this.minBlockSize = minBlockSize;
        wt2 params = new wt2();
        params.a = timeMapper;
        params.b = durationUs;
        params.c = dataStart;
        params.d = dataEnd;
        params.e = bitrate;
        params.f = frameSize;
        this.config = params;
    }

    /**
     * Returns 0 if the input is already at {@code position}; otherwise stores {@code position} in
     * {@code positionHolder} and returns 1.
     */
    public static int seekResult(sl7 input, long position, ffl positionHolder) {
        if (position == input.d) {
            return 0;
        } else {
            positionHolder.a = position;
            return 1;
        }
    }

    /**
     * Narrows {@link #currentRange} using the data of {@code input} until a position is found
     * or the input has to be moved.
     *
     * @return 0 if the input is at the wanted position, 1 if {@code positionHolder} holds the
     *     position to move to.
     */
    public final int readChunk(sl7 input, ffl positionHolder) {
        while (true) {
            yt2 range = currentRange;
            long floorPosition = range.f;
            long ceilingPosition = range.g;
            long searchPosition = range.h;
            if (ceilingPosition - floorPosition <= minBlockSize) {
                currentRange = null;
                source.b();
                return seekResult(input, floorPosition, positionHolder);
            }
            // Skip forward in the input if the next position is close enough.
            long skipAmount = searchPosition - input.d;
            boolean peekSuccess = false;
            if (skipAmount >= 0 && skipAmount <= 262144) {
                input.q((int) skipAmount, false);
                peekSuccess = true;
            }
            if (!peekSuccess) {
                // Too far away: ask the caller to move the input there.
                return seekResult(input, searchPosition, positionHolder);
            }
            input.f = 0;

            au2 searchResult = source.a(input, range.b);
            int result = searchResult.a;
            long bytesRead = searchResult.b;
            long lastResult = searchResult.c;

            switch (result) {
                case 0: {
                    long bytesToSkip = lastResult - input.d;
                    if (bytesToSkip >= 0 && bytesToSkip <= 262144) {
                        input.q((int) bytesToSkip, false);
                    }
                    currentRange = null;
                    source.b();
                    return seekResult(input, lastResult, positionHolder);
                }
                case -3: {
                    currentRange = null;
                    source.b();
                    return seekResult(input, searchPosition, positionHolder);
                }
                case -1: {
                    range.e = bytesRead;
                    range.g = lastResult;
                    range.h = yt2.a(
                            range.b,
                            range.d,
                            range.e,
                            range.f,
                            range.g,
                            range.c);
                    break;
                }
                case -2: {
                    range.d = bytesRead;
                    range.f = lastResult;
                    range.h = yt2.a(
                            range.b,
                            range.d,
                            range.e,
                            range.f,
                            range.g,
                            range.c);
                    break;
                }
                default:
                    EndGameShareController.throwIllegalState("Invalid case");
                    return 0;
            }
        }
    }

    /**
     * Starts a new range for the target time unless the current range is already for it.
     *
     * @param targetTime The target time.
     */
    public final void seekTo(long targetTime) {
        yt2 range = currentRange;
        if (range == null || range.a != targetTime) {
            wt2 params = config;
            long mapTime = params.a.a(targetTime);
            long dataStart = params.c;
            long dataEnd = params.d;
            long bitrate = params.e;
            long frameSize = params.f;
            yt2 newRange = new yt2();
            newRange.a = targetTime;
            newRange.b = mapTime;
            newRange.d = 0L;
            newRange.e = dataStart;
            newRange.f = dataEnd;
            newRange.g = bitrate;
            newRange.c = frameSize;
            newRange.h = yt2.a(
                    mapTime, 0L, dataStart, dataEnd, bitrate, frameSize);
            currentRange = newRange;
        }
    }

}
