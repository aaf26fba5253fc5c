/*
 * Receives the result of fetching a text part's timing data. On success it seeks playback to the
 * word range from startIndex to endIndex within the part named by partIndex. On failure it logs an
 * error with the part index, or null when none is present.
 */
package unnamed;

import java.util.Optional;

/** Callback for the seekToWord operation. */
public final class SeekToWordCallback implements ResultCallback6 {
    public ReadAloudPlaybackImpl playback;
    public Optional partIndex;
    public int startIndex;
    public int endIndex;

    @Override
    public final void onSuccess(Object phrasesTiming) {
        PhrasesTiming timing = (PhrasesTiming) phrasesTiming;

        try {
            // Optional.get throws NoSuchElementException, a RuntimeException, when partIndex is
            // empty, so that case and any runtime failure in seekToWord are logged, not thrown.
            Integer partIndex2 = (Integer) this.partIndex.get();

            playback.seekToWord(partIndex2, timing, this.startIndex, this.endIndex);
        } catch (RuntimeException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) ReadAloudPlaybackImpl.logger.atError()).withCause(e))
                    .withInjectedLogSite("com/google/android/libraries/readaloud/playback/ReadAloudPlaybackImpl$2", 315, "onSuccess", "java/com/google/android/libraries/readaloud/playback/ReadAloudPlaybackImpl.java"))
                    .log("Operation seekToWord failed.");
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) ReadAloudPlaybackImpl.logger.atError()).withCause(th)).withInjectedLogSite("com/google/android/libraries/readaloud/playback/ReadAloudPlaybackImpl$2", 321, "onFailure", "java/com/google/android/libraries/readaloud/playback/ReadAloudPlaybackImpl.java")).logWithArgument("Operation seekToWord failed. Could not fetch text part data #%s", this.partIndex.orElse(null));
    }
}
