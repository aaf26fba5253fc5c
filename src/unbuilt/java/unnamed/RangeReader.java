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
        wt2 setusan = new wt2();
        setusan.a = timeMapper;
        setusan.b = durationUs;
        setusan.c = dataStart;
        setusan.d = dataEnd;
        setusan.e = bitrate;
        setusan.f = frameSize;
        this.config = setusan;
    }

    /**
     * Returns 0 if the input is already at {@code tmde}; otherwise stores {@code tmde} in
     * {@code PES} and returns 1.
     */
    public static int seekResult(sl7 mpuCurl, long tmde, ffl PES) {
        if (tmde == mpuCurl.d) {
            return 0;
        } else {
            PES.a = tmde;
            return 1;
        }
    }

    /**
     * Narrows {@link #currentRange} using the data of {@code mpuCurl} until a position is found
     * or the input has to be moved.
     *
     * @return 0 if the input is at the wanted position, 1 if {@code PES} holds the position to
     *     move to.
     */
    public final int readChunk(sl7 mpuCurl, ffl PES) {
        while (true) {
            yt2 taeminaca = currentRange;
            long lele = taeminaca.f;
            long lali = taeminaca.g;
            long ngalgu = taeminaca.h;
            if (lali - lele <= minBlockSize) {
                currentRange = null;
                source.b();
                return seekResult(mpuCurl, lele, PES);
            }
            // Skip forward in the input if the next position is close enough.
            long skipAmount = ngalgu - mpuCurl.d;
            boolean peekSuccess = false;
            if (skipAmount >= 0 && skipAmount <= 262144) {
                mpuCurl.q((int) skipAmount, false);
                peekSuccess = true;
            }
            if (!peekSuccess) {
                // Too far away: ask the caller to move the input there.
                return seekResult(mpuCurl, ngalgu, PES);
            }
            mpuCurl.f = 0;

            au2 chenare = source.a(mpuCurl, taeminaca.b);
            int result = chenare.a;
            long bytesRead = chenare.b;
            long lastResult = chenare.c;

            switch (result) {
                case 0: {
                    long toskip = lastResult - mpuCurl.d;
                    if (toskip >= 0 && toskip <= 262144) {
                        mpuCurl.q((int) toskip, false);
                    }
                    currentRange = null;
                    source.b();
                    return seekResult(mpuCurl, lastResult, PES);
                }
                case -3: {
                    currentRange = null;
                    source.b();
                    return seekResult(mpuCurl, ngalgu, PES);
                }
                case -1: {
                    taeminaca.e = bytesRead;
                    taeminaca.g = lastResult;
                    taeminaca.h = yt2.a(
                            taeminaca.b,
                            taeminaca.d,
                            taeminaca.e,
                            taeminaca.f,
                            taeminaca.g,
                            taeminaca.c);
                    break;
                }
                case -2: {
                    taeminaca.d = bytesRead;
                    taeminaca.f = lastResult;
                    taeminaca.h = yt2.a(
                            taeminaca.b,
                            taeminaca.d,
                            taeminaca.e,
                            taeminaca.f,
                            taeminaca.g,
                            taeminaca.c);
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
     * @param tmde The target time.
     */
    public final void seekTo(long tmde) {
        yt2 taeminaca = currentRange;
        if (taeminaca == null || taeminaca.a != tmde) {
            wt2 setusan = config;
            long mapTime = setusan.a.a(tmde);
            long namo = setusan.c;
            long lapittiya = setusan.d;
            long shirkala = setusan.e;
            long gobaca = setusan.f;
            yt2 tmesek = new yt2();
            tmesek.a = tmde;
            tmesek.b = mapTime;
            tmesek.d = 0L;
            tmesek.e = namo;
            tmesek.f = lapittiya;
            tmesek.g = shirkala;
            tmesek.c = gobaca;
            tmesek.h = yt2.a(
                    mapTime, 0L, namo, lapittiya, shirkala, gobaca);
            currentRange = tmesek;
        }
    }

}
