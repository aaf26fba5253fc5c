/*
 * Turns playback engine callbacks into ReadAloudListener notifications. Each entry point locks on
 * this and, except start, ignores events once released is set. It builds the next PlaybackState
 * from the stored state and posts small runnables to the executor. The fields state and highlight
 * hold the last published values. Each handler compares them with the new values to decide which
 * notifications to post, then overwrites them. Tasks are posted in a fixed order within a handler,
 * for example failure, state-code change, progress, state change and then highlight in
 * onStateChanged2.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudPlaybackException;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackListenerAdapter implements PlaybackController {
  public static final ClassNameLogger LOGGER =
      ClassNameLogger.forClassName(
          "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter");
  /**
   * Flipped once by onRelease. It is read inside synchronized blocks so a release can't interleave
   * with a half-processed event.
   */
  public final AtomicBoolean released = new AtomicBoolean(false);
  public final ReadAloudListener listener;
  public final TaskExecutor executor;
  public final ParagraphTimeMapper converter;
  /**
   * Starts with state code 6, the same code onRelease publishes, together with default progress
   * and settings.
   */
  public PlaybackState state = PlaybackState.newBuilder()
      .setProgress(TextPositionInfo.getDefaultInstance())
      .setState(6)
      .setSettings(PlaybackSettings.getDefaultInstance())
      .build();
  public SegmentRange highlight = SegmentRange.getDefaultInstance();

  public PlaybackListenerAdapter(
      ReadAloudListener listener, ScheduledTaskExecutor executor, ParagraphTimeMapper converter) {
    this.listener = listener;
    this.converter = converter;
    // Every notification goes through the executor returned by SerialExecutors.serialize, not the
    // raw executor that was passed in.
    this.executor = SerialExecutors.serialize(executor);
  }

  /**
   * Prefers a ReadaloudException found in the cause chain by ReadaloudErrors. Only when none is
   * present does it wrap the exception in a new ReadaloudPlaybackException.
   */
  public static ReadaloudException toReadaloudException(Exception e) {
    Optional<ReadaloudException> fromException = ReadaloudErrors.getReadaloudExceptionCause(e);
    return fromException.isPresent()
        ? fromException.get()
        : new ReadaloudPlaybackException(e);
  }

  @Override
  public final synchronized void start(ArticleDocument document) {
    // start only queues a ModeRunnable of kind 0; the document argument is not read here.
    ModeRunnable modeRunnable = new ModeRunnable((byte) 0);
    modeRunnable.adapter = this;
    executor.execute(CallbackFactory.propagate(modeRunnable));
  }

  /**
   * Copies previousState, keeping its settings, and replaces progress with the converter's proto
   * for position and the state code with newState.
   */
  public final PlaybackState buildState(
      PlaybackState previousState, int newState, TextPosition2 position) {
    TextPositionInfo textPositionInfo = converter.toPositionProto(position);
    return previousState.toBuilder()
        .setProgress(textPositionInfo)
        .setState(newState)
        .build();
  }

  public final void onProgressChanged(TextPositionInfo position) {
    position.getParagraphIndex();
    // The paragraph index is read but not passed on; the listener is only told that the paragraph
    // changed.
    listener.onParagraphChanged();
  }

  public void onPlaybackSettingsChanged2(PlaybackSettings settings) {
    synchronized (this) {
      if (released.get()) {
        LOGGER.w().atMostEvery(TimeUnit.MINUTES)
            .withLogSite(
                "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter", 157,
                "onPlaybackSettingsChanged",
                "java/com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter.java")
            .log("Playback already released, ignoring onPlaybackSettingsChanged.");
        return;
      }

      try {
        // The new state is built before the comparison, which still uses the old stored settings.
        PlaybackState newState = state.toBuilder().setSettings(settings).build();
        // Only a real settings change posts work, first the settings update with the new state and
        // then a ModeRunnable of kind 1, in that order.
        if (!state.getSettings().equals(settings)) {
          SettingsUpdateRunnable settingsUpdate = new SettingsUpdateRunnable();
          settingsUpdate.adapter = this;
          settingsUpdate.state = newState;
          executor.execute(CallbackFactory.propagate(settingsUpdate));
          ModeRunnable modeRunnable = new ModeRunnable((byte) 1);
          modeRunnable.adapter = this;
          executor.execute(CallbackFactory.propagate(modeRunnable));
        }
        // Assigned even when settings were equal. If building threw, the stored state stays
        // unchanged and the catch below only logs.
        state = newState;
      } catch (RuntimeException ex) {
        LOGGER.w().withCause(ex).atMostEvery(TimeUnit.MINUTES)
            .withLogSite(
                "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter", 172,
                "onPlaybackSettingsChanged",
                "java/com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter.java")
            .log("Failed to process event onPlaybackSettingsChanged().");
      }
    }
  }

  public void onRelease() {
    synchronized (this) {
      // getAndSet makes release one-shot: a second call sees true, logs and returns without
      // posting anything.
      if (released.getAndSet(true)) {
        LOGGER.w().atMostEvery(TimeUnit.MINUTES)
            .withLogSite(
                "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter", 69,
                "onRelease",
                "java/com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter.java")
            .log("Playback already released.");
        return;
      }
      if (state.getState() != 2
          && state.getState() != 6) {
        // We are not in an error or unset state, so we need to trigger the callbacks.
        PlaybackState newState = state.toBuilder().setState(6).build();
        // Publishes a copy of the current state with code 6. The stored state field itself is not
        // changed here.
        BoundActionRunnable boundAction = new BoundActionRunnable();
        boundAction.adapter = this;
        boundAction.state = newState;
        executor.execute(CallbackFactory.propagate(boundAction));
      }
    }
  }

  public void onStateChanged2(
      int newState, CallStateHolder callState, TextPosition2 position) {
    synchronized (this) {
      if (released.get()) {
        LOGGER.w().atMostEvery(TimeUnit.MINUTES)
            .withLogSite(
                "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter", 91,
                "onStateChanged",
                "java/com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter.java")
            .log("Playback already released, ignoring onStateChanged.");
        return;
      }

      try {
        // State code 2 without an exception is dropped entirely: the method returns before state,
        // progress or highlight are touched. With an exception, the failure task is posted first
        // and normal processing continues.
        if (newState == 2) {
          if (!callState.hasException()) {
            LOGGER.w()
                .withLogSite(
                    "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter", 99,
                    "onStateChanged",
                    "java/com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter.java")
                .log("Playback state was STATE_ERROR but no exception existed!");
            return;
          } else {
            FailureDispatchTask failureDispatch = new FailureDispatchTask();
            failureDispatch.adapter = this;
            failureDispatch.callState = callState;
            executor.execute(CallbackFactory.propagate(failureDispatch));
          }
        }

        PlaybackState newPlaybackState = buildState(state, newState, position);

        // A change of state code alone, for example 3 to 6 at the same position, still posts a
        // ParagraphChangedRunnable.
        if (!BehaviorUtils.isSame(state.getState(), newPlaybackState.getState())) {
          executor.execute(CallbackFactory.propagate(new ParagraphChangedRunnable()));
        }

        // Must run before state is reassigned, because it compares the old stored progress with
        // the new one.
        boolean isProgressChanged = updateProgress(state.getProgress(), newPlaybackState.getProgress());
        dispatchStateChange(state, newPlaybackState, callState);
        state = newPlaybackState;

        if (isProgressChanged) {
          SegmentRange oldHighlight = highlight;
          // If the converter finds no timed item at the position, the old highlight is reused, so
          // onHighlightChanged sees equal values and posts nothing.
          SegmentRange newHighlight = converter.findTimedItemAt(position).orElse(oldHighlight);
          onHighlightChanged(highlight, newHighlight);
          highlight = newHighlight;
        }
      } catch (Exception e) {
        LOGGER.w().withCause(e).atMostEvery(TimeUnit.MINUTES)
            .withLogSite(
                "com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter", 122,
                "onStateChanged",
                "java/com/google/android/libraries/readaloud/playback/PlaybackListenerAdapter.java")
            .log("Failed to process event onStateChanged().");
      }
    }
  }

  public void onHighlightChanged(SegmentRange oldHighlight, SegmentRange newHighlight) {
    // Posts a segment notification only when the highlighted range actually differs.
    if (!oldHighlight.equals(newHighlight)) {
      SegmentChangedRunnable segmentChanged = new SegmentChangedRunnable();
      segmentChanged.adapter = this;
      segmentChanged.segment = newHighlight;
      executor.execute(CallbackFactory.propagate(segmentChanged));
    }
  }

  public void dispatchStateChange(
      PlaybackState oldState, PlaybackState newState, CallStateHolder callStateHolder) {
    // On any difference between the states, two tasks are posted in order, the state-changed task
    // and then the dispatch task that also carries the call state.
    if (!newState.equals(oldState)) {
      StateChangedRunnable stateChanged = new StateChangedRunnable();
      stateChanged.adapter = this;
      stateChanged.state = newState;
      executor.execute(CallbackFactory.propagate(stateChanged));
      StateDispatchRunnable stateDispatch = new StateDispatchRunnable();
      stateDispatch.adapter = this;
      stateDispatch.state = newState;
      stateDispatch.callState = callStateHolder;
      executor.execute(CallbackFactory.propagate(stateDispatch));
    }
  }

  /**
   * Returns whether progress differs, which gates the highlight update in onStateChanged2.
   * Example: paragraph 3 to a new position still in paragraph 3 posts only a
   * ParagraphChangedRunnable and returns true. Moving to paragraph 4 also posts a
   * ProgressRunnable.
   */
  public boolean updateProgress(TextPositionInfo oldProgress, TextPositionInfo newProgress) {
    if (newProgress.equals(oldProgress)) {
      return false;
    }
    executor.execute(CallbackFactory.propagate(new ParagraphChangedRunnable()));
    if (newProgress.getParagraphIndex() != oldProgress.getParagraphIndex()) {
      ProgressRunnable progressRunnable = new ProgressRunnable();
      progressRunnable.adapter = this;
      progressRunnable.progress = newProgress;
      executor.execute(CallbackFactory.propagate(progressRunnable));
    }
    return true;
  }
}
