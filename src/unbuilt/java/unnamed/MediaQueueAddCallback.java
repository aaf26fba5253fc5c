/*
 * Adds one legacy queue item to the media session for a controller. A description with an empty
 * media ID in U is logged and ignored; any other is converted to a media item and passed to
 * addMediaItems as a one-element list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class MediaQueueAddCallback implements ScaleListener {
    public MediaDescriptionCompat description;
    public int queueIndex;
    public ScaleOwner queueHandler;

    @Override
    public final void onAddQueueItem2(ConnectionRequest controller) {
        var queueHandler_ = this.queueHandler;
        var description = this.description;
        var queueIndex = this.queueIndex;
        if (TextUtils.isEmpty(description.U)) {
            Logger2.warn("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        var queueItem = MediaDescriptionConverter.toMediaItem(description);
        var future = queueHandler_.session.addMediaItems(controller, ImmutableList3.of(queueItem));
        var resultCallback = new QueueAddResultCallback();
        resultCallback.controller = controller;
        // The queue index only reaches the result callback, which runs on an ExecutorAdapter owned
        // by the same handler.
        resultCallback.index = queueIndex;
        resultCallback.handler = queueHandler_;
        var executor = new ExecutorAdapter();
        executor.owner = queueHandler_;
        FutureListeners.addListener(future, resultCallback, executor);
    }
}
