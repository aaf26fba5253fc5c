/*
 * Tells the owner's ReadAloudListener that playback of the stored request has started, then
 * reports a range change with AccountNames.DEFAULT; both fields must be set before run.
 */
package unnamed;

public final class BoundActionRunnable implements Runnable {
    public PlaybackListenerAdapter owner;
    public PlaybackItem request;

    @Override
    public final void run() {
        PlaybackListenerAdapter playbackListenerAdapter = this.owner;
        PlaybackItem playbackItem = this.request;
        ReadAloudListener readAloudListener = playbackListenerAdapter.listener;
        readAloudListener.onPlaybackStarted(playbackItem);
        readAloudListener.onRangeChanged(playbackItem, AccountNames.DEFAULT);
    }
}
