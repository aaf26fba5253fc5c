/*
 * Adapts a read-aloud playback object to the PlayerExtension interface. play, pause and setRate
 * read the released value and the holder's initialized value, then queue a wrapped command on the
 * controller's executor. seek calls go to the controller directly. Each listener is wrapped in a
 * forwarder kept in listeners and an adapter kept in the player's callbacks map; removal unwinds
 * both maps and the playback's adapter map. release detaches every adapter and shuts the holder
 * down once.
 */
package unnamed;

import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;

public final class PlayerControls implements PlayerExtension {

    public final ReadAloudPayload player;
    public final HashMap listeners;
    public final PlaybackMetadata metadata;

    /**
     * The voice's ordinal maps to a feedback type: 1 gives 2, 2 gives 3, and anything else gives
     * 1. Reason indexes 0 through 4 map to codes 2 through 6, and any other index gives 7; for
     * example, index 3 yields code 5.
     */
    public static FeedbackRequest buildFeedbackRequest(VoiceInfo item, int reason) {
        FeedbackRequestBuilder builder = FeedbackRequest.newBuilder();

        int voiceKind;
        switch (item.ordinal()) {
            case 1:
                voiceKind = 2;
                break;
            case 2:
                voiceKind = 3;
                break;
            default:
                voiceKind = 1;
        }

        builder.setFeedbackType(voiceKind);

        int reasonCode;
        switch (BehaviorUtils.reasonIndex(reason)) {
            case 0:
                reasonCode = 2;
                break;
            case 1:
                reasonCode = 3;
                break;
            case 2:
                reasonCode = 4;
                break;
            case 3:
                reasonCode = 5;
                break;
            case 4:
                reasonCode = 6;
                break;
            default:
                reasonCode = 7;
                break;
        }

        builder.setNegativeFeedbackReason(reasonCode);

        return (FeedbackRequest) builder.assemble();
    }

    @Override
    public final void onDimensionsChanged(int width, int height) {
        ReadAloudPlaybackImpl playback = this.player.playback;
        playback.setDimensions(width, height);
    }

    @Override
    public final void addListener(PlaybackListener listener) {
        // Adding a listener that is already present does nothing, so each listener has one
        // forwarder and one adapter.
        if (this.listeners.containsKey(listener)) {
            return;
        }

        ReadAloudForwarder forwarder = new ReadAloudForwarder();
        forwarder.delegate = listener;
        ReadAloudPlaybackData playback_data = new ReadAloudPlaybackData();
        forwarder.playbackData = playback_data;

        // The forwarder is stored under the listener so removeListener can find it, and the
        // adapter is stored under the forwarder for the same reason.
        this.listeners.put(listener, forwarder);

        ReadAloudCallbackAdapter ra_adapter = new ReadAloudCallbackAdapter();
        ra_adapter.delegate = forwarder;

        ReadAloudPayload player_wrapper = this.player;
        player_wrapper.callbacks.put(forwarder, ra_adapter);

        ReadAloudPlaybackImpl playback = player_wrapper.playback;
        playback.register(ra_adapter);
    }

    @Override
    public final void onSeekDiscontinuity(int discontinuity, long duration) {
        // The long argument is read as nanoseconds.
        Duration dur = Duration.ofNanos(duration);
        this.player.playback.handleDiscontinuity(discontinuity, dur);
    }

    @Override
    public final void onMediaItemChanged(VoiceInfo item, int reason, InitCallback callback) {
        // A media-item change is sent as negative feedback built from the new voice and the
        // reason; the callback goes to sendFeedback wrapped in a notifier.
        FeedbackRequest request = buildFeedbackRequest(item, reason);

        CallbackNotifier2 callback_notifier = new CallbackNotifier2();
        callback_notifier.callback = callback;

        this.player.sendFeedback(request, callback_notifier);
    }

    @Override
    public final PlaybackMetadataView getMetadata() {
        return this.metadata;
    }

    @Override
    public final void pause() {
        // The released value must be a non-null Boolean or the cast or getClass throws. Its truth
        // is not branched on here or in the other transport methods.
        ReadAloudPlaybackImpl playback = this.player.playback;

        ((Boolean) playback.released.get()).getClass();

        PlaybackHolder holder = playback.holder;
        holder.initialized.get();

        PlayerController controller = holder.controller();
        TaskExecutor executor = controller.executor;

        PlayerCommand pause_req = new PlayerCommand((byte) 0);
        pause_req.controller = controller;

        // The command is wrapped by CallbackFactory and queued on the controller's own executor
        // instead of running in this call.
        PropagatingRunnable future = CallbackFactory.wrap(pause_req);

        ((ForwardingScheduledExecutor) executor).execute(future);
    }

    @Override
    public final void play() {
        ReadAloudPlaybackImpl playback = this.player.playback;

        ((Boolean) playback.released.get()).getClass();

        PlaybackHolder holder = playback.holder;
        holder.initialized.get();

        PlayerController controller = holder.controller();
        TaskExecutor executor = controller.executor;

        PlayerCommand resume_req = new PlayerCommand((byte) 1);
        resume_req.controller = controller;

        PropagatingRunnable future = CallbackFactory.wrap(resume_req);

        ((ForwardingScheduledExecutor) executor).execute(future);
    }

    @Override
    public final void release() {
        ReadAloudPlaybackImpl playback = this.player.playback;

        // Once released is true, later release calls do nothing.
        if (!(Boolean) playback.released.get()) {
            // Adapters are detached under the playback's lock, the same lock removeListener takes,
            // so the two never change the adapter map at the same time.
            synchronized (playback) {
                for (PlaybackListenerAdapter adapter : (Collection<PlaybackListenerAdapter>) playback.adapters.values()) {
                    adapter.detach();
                    playback.holder.removeAdapter(adapter);
                }

                playback.adapters.clear();
            }

            // shutdown and the flag write happen outside the lock; released becomes true only
            // after shutdown returns.
            playback.holder.shutdown();
            playback.released.set(Boolean.TRUE);
        }
    }

    @Override
    public final void removeListener(PlaybackListener listener) {
        // Removing an unknown listener finds no forwarder and changes nothing.
        ReadAloudForwarder forwarder = (ReadAloudForwarder) this.listeners.remove(listener);

        if (forwarder != null) {
            ReadAloudPayload player_wrapper = this.player;

            ReadAloudListener ra_adapter = (ReadAloudListener) player_wrapper.callbacks.remove(forwarder);

            if (ra_adapter != null) {
                ReadAloudPlaybackImpl playback = player_wrapper.playback;
                synchronized (playback) {
                    // Each link is null-checked, so after release has cleared the adapters a
                    // listener is still removed from the outer maps without error.
                    PlaybackListenerAdapter adapter = (PlaybackListenerAdapter) playback.adapters.get(ra_adapter);

                    if (adapter != null) {
                        playback.holder.removeAdapter(adapter);
                        playback.adapters.remove(ra_adapter);
                    }
                }
            }
        }
    }

    @Override
    public final void seek(long p0) {
        ReadAloudPlaybackImpl playback = this.player.playback;

        // p0 is read as nanoseconds and passed to seekTo on the controller without going through
        // the executor.
        Duration seek_duration = Duration.ofNanos(p0);

        ((Boolean) playback.released.get()).getClass();

        PlaybackHolder holder = playback.holder;
        holder.initialized.get();

        holder.controller().seekTo(seek_duration);
    }

    @Override
    public final void seekRelative(long p0) {
        ReadAloudPlaybackImpl playback = this.player.playback;

        Duration seek_duration = Duration.ofNanos(p0);

        ((Boolean) playback.released.get()).getClass();

        PlaybackHolder holder = playback.holder;
        holder.initialized.get();

        holder.controller().seekBy(seek_duration);
    }

    @Override
    public final void setRate(float playback_speed) {
        ReadAloudPlaybackImpl playback = this.player.playback;

        ((Boolean) playback.released.get()).getClass();

        PlaybackHolder holder = playback.holder;
        holder.initialized.get();

        PlayerController controller = holder.controller();
        TaskExecutor executor = controller.executor;

        // A speed change takes the same wrap-and-queue path as play and pause.
        FloatApplyRunnable speed_req = new FloatApplyRunnable();
        speed_req.target = controller;
        speed_req.value = playback_speed;

        PropagatingRunnable future = CallbackFactory.wrap(speed_req);

        ((ForwardingScheduledExecutor) executor).execute(future);
    }

    /**
     * The metadata starts with the playback's current document, or the default ArticleDocument
     * instance when there is none, so it never begins with a null document.
     */
    public PlayerControls(ReadAloudPayload player) {
        this.player = player;
        this.listeners = new HashMap();
        this.metadata = new PlaybackMetadata();

        ReadAloudPlaybackImpl playback = player.playback;

        ArticleDocument keep_alive;
        if (playback.currentDocument() != null) {
            keep_alive = playback.currentDocument();
        } else {
            keep_alive = ArticleDocument.getDefaultInstance();
        }

        this.metadata.setDocument(keep_alive);
    }
}
