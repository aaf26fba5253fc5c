/*
 * Forwards read-aloud playback events to the PlaybackListener in delegate, and records errors
 * through ExceptionRecorder before sending them on. Each phrase change gets a fresh
 * TextRangeAdapter, while playback data reuses the one playbackData adapter and overwrites its
 * data field.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;

public final class ReadAloudForwarder {
    public PlaybackListener delegate;
    public PlaybackDataAdapter playbackData;

    public final void reportError(ReadaloudException e) {
        ExceptionRecorder.convertAndRecordReadAloudException(e, ExceptionRecorder.defaultRecorder);
        // getClass() only throws if delegate is null; the notification itself is a static call.
        this.delegate.getClass();
        PlaybackListener.notifyError();
    }

    public final void reportParagraphChange() {
        this.delegate.getClass();
        PlaybackListener.onParagraphChanged();
    }

    public final void reportPhraseChange(SegmentRange range) {
        PlaybackListener listener = this.delegate;
        TextRangeAdapter textRange = new TextRangeAdapter();
        textRange.range = range;
        listener.onPhraseChanged(textRange);
    }

    public final void reportPlaybackData(PlaybackSnapshot data) {
        PlaybackDataAdapter payload = this.playbackData;
        payload.data = data;
        this.delegate.onPlaybackDataChanged(payload);
    }
}
