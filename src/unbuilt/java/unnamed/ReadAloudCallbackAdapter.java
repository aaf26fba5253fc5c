/*
 * Forwards each read-aloud listener event to the delegate's matching report method. Voice changes
 * are reported as phrase changes with their segment range, and playback starts pass on their data.
 * The delegate must be set before events arrive.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;

public final class ReadAloudCallbackAdapter implements ReadAloudListener {
    public ReadAloudForwarder delegate;

    @Override
    public final void onParagraphChanged() {
        delegate.reportParagraphChange();
    }

    @Override
    public final void onError(ReadaloudException readaloudException) {
        delegate.reportError(readaloudException);
    }

    @Override
    public final void onVoiceChanged(SegmentRange segmentRange) {
        delegate.reportPhraseChange(segmentRange);
    }

    @Override
    public final void onPlaybackStarted(PlaybackData playbackData) {
        delegate.reportPlaybackData(playbackData);
    }

}
