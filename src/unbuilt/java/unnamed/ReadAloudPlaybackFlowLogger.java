/*
 * Turns playback state changes into read-aloud flow events on a log sink, using the playing and
 * buffering flags so each start, buffering, pause, completion or error transition is logged once.
 * onPlaybackDataChanged routes each state number to one handler. Each handler compares the new
 * state with the flags, logs events and then updates the flags. Events that carry metadata go
 * through logEvent or logEventWithStatus, which fill a metadata builder via buildMetadata, add a
 * start position and clear initialEvent afterwards. Plain start events go straight to logSink
 * without metadata.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudOnDeviceProcessingException;

import java.util.Objects;
import java.util.Optional;

/**
 * Logs playback state changes as read-aloud flow events.
 */
public final class ReadAloudPlaybackFlowLogger implements ReadAloudListener {
  public static final ClassNameLogger logger =
      ClassNameLogger.fromClassName("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger");

  /**
   * Maps the status code by its number. Any number for which ResultStatus.forNumber yields null
   * becomes UNKNOWN instead of a null status.
   */
  public static ResultStatus toStatus(StatusCode statusCode) {
    return Optional.ofNullable(ResultStatus.forNumber(statusCode.getNumber()))
        .orElse(ResultStatus.UNKNOWN);
  }

  /**
   * A call state without an error is OK. Otherwise the ReadaloudException from
   * getReadaloudExceptionCause supplies the status code, and INTERNAL is used when no such
   * exception is found.
   */
  public static ResultStatus statusOf(CallStateHolder callState) {
    if (!callState.isError()) {
      return ResultStatus.OK;
    }
    Optional<ReadaloudException> readaloudException =
        ReadaloudExceptions.getReadaloudExceptionCause(callState.getError());
    return readaloudException.isPresent()
        ? toStatus(readaloudException.get().getStatusCode())
        : ResultStatus.INTERNAL;
  }

  /**
   * Each path, including the on-device processing exception branch, yields
   * STAGE_UNKNOWN_PROCESSING_STAGE, so the result does not vary with the call state.
   */
  public static ProcessingStage processingStageOf(CallStateHolder callState) {
    if (!callState.isError()) {
      return ProcessingStage.STAGE_UNKNOWN_PROCESSING_STAGE;
    }
    Optional<ReadaloudException> readaloudException =
        ReadaloudExceptions.getReadaloudExceptionCause(callState.getError());
    if (readaloudException.isPresent()
        && readaloudException.get() instanceof ReadaloudOnDeviceProcessingException) {
      return ProcessingStage.STAGE_UNKNOWN_PROCESSING_STAGE;
    } else {
      return ProcessingStage.STAGE_UNKNOWN_PROCESSING_STAGE;
    }
  }

  /**
   * Copies seconds and nanos into a new Duration2. copyOnWrite runs before each write so the
   * builder edits its own instance rather than DEFAULT_INSTANCE.
   */
  public static Duration2 toPositionProto(LongIntMessage position) {
    Duration2Builder builder = new Duration2Builder(Duration2.DEFAULT_INSTANCE);
    long seconds = position.seconds;
    builder.copyOnWrite();
    ((Duration2) builder.instance).seconds = seconds;
    int nanos = position.nanos;
    builder.copyOnWrite();
    ((Duration2) builder.instance).nanos = nanos;
    return (Duration2) builder.build();
  }

  /**
   * Receives every flow event this listener produces, both plain start events and events carrying
   * metadata.
   */
  public final Logger logSink;
  public final TabOptions session;
  public final TranslationOptions playbackConfig;
  public final ProfileHandle clientInfo;
  /**
   * True from a playing state until a buffering, pause, stop or error state is handled. No handler
   * leaves both this and buffering set.
   */
  public boolean playing = false;
  /**
   * True from the first buffering state until a playing, pause, stop or error state ends that
   * buffering stretch.
   */
  public boolean buffering = false;
  /**
   * Position captured when playback last started. logEvent reports it as the start position of the
   * stretch that is ending.
   */
  public LongIntMessage absolutePosition = DefaultValues.LONG_INT_MESSAGE;
  /**
   * Stays true until the first metadata-carrying event is logged, so only that event reports
   * initialEvent as true.
   */
  public boolean initialEvent = true;

  public ReadAloudPlaybackFlowLogger(
      Logger logSink,
      TabOptions session,
      TranslationOptions playbackConfig,
      ProfileHandle clientInfo) {
    this.logSink = logSink;
    this.session = session;
    this.playbackConfig = playbackConfig;
    this.clientInfo = clientInfo;
  }

  @Override
  public final void onPlaybackDataChanged(PlaybackSnapshot changedState, CallStateHolder callState) {
    // State numbers 1 to 5 select the error, buffering, paused, playing and stopped handlers. Any
    // other number only logs a warning and leaves the flags unchanged.
    switch (BehaviorUtils.stateNumber(changedState.getState())) {
      case 1 -> handleError(changedState, callState);
      case 2 -> handleBuffering(changedState);
      case 3 -> handlePaused(changedState);
      case 4 -> handlePlaying(changedState);
      case 5 -> handleStopped(changedState);
      default -> logger.atWarning()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 82,
              "onPlaybackDataChanged",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Received unknown state %s", PlaybackStates.name(changedState.getState()));
    }
  }

  /**
   * Returns the builder unbuilt so callers can still add startPosition before building. The
   * requireNonNull calls throw NullPointerException when the total duration, language code,
   * session id, target language or fallback info is null.
   */
  public final ContextHolder4 buildMetadata(PlaybackSnapshot changedState, CallStateHolder callState) {
    ContextHolder4 metadata = (ContextHolder4) ProtoMessageBase3.DEFAULT_INSTANCE
        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);

    // Each field write sets its presence bit in bitField0.
    LongIntMessage totalDuration = changedState.getProgress().getTotalDuration();
    metadata.copyOnWrite();
    ProtoMessageBase3 message = (ProtoMessageBase3) metadata.instance;
    Objects.requireNonNull(totalDuration);
    message.totalDuration = totalDuration;
    message.bitField0 |= 0x800;

    // The end position is always the snapshot's current position.
    Duration2 endPosition = toPositionProto(changedState.getProgress().getAbsolutePosition());
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    message.endPosition = endPosition;
    message.bitField0 |= 0x20;

    // A rate of 0 is reported as 1.0; any other rate, such as 1.5, is passed through unchanged.
    float playbackRate =
        changedState.getSettings().getPlaybackRate() == 0
            ? 1.0f
            : changedState.getSettings().getPlaybackRate();
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    message.bitField0 |= 0x1000;
    message.playbackRate = playbackRate;

    String languageCode = session.readAloudMetadata().getLanguageCode();
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    Objects.requireNonNull(languageCode);
    message.bitField0 |= 0x100;
    message.languageCode = languageCode;

    int modeStat = PlaybackMappers.modeNumberOf(playbackConfig);
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    message.mode = ModeConverter.convertMode(modeStat);
    message.bitField0 |= 8;

    var clientInfoProto = PlaybackMappers.sizeSpecOf(clientInfo);
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    message.clientInfo = clientInfoProto;
    message.bitField0 |= 2;

    String playbackSessionId = session.sessionState().getPlaybackSessionId();
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    Objects.requireNonNull(playbackSessionId);
    message.bitField0 |= 1;
    message.playbackSessionId = playbackSessionId;

    // Read before logEvent or logEventWithStatus clears the flag, so the first event built here
    // reports true.
    boolean firstEvent = initialEvent;
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    message.bitField0 |= 0x40;
    message.initialEvent = firstEvent;

    // An empty target language falls back to the session language, so a target of "" with session
    // language "fr" reports "fr".
    String targetLanguageCode =
        playbackConfig.getTranslationStrategy().getTargetLanguage().isEmpty()
            ? session.readAloudMetadata().getLanguageCode()
            : playbackConfig.getTranslationStrategy().getTargetLanguage();
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    Objects.requireNonNull(targetLanguageCode);
    message.bitField0 |= 0x200;
    message.targetLanguageCode = targetLanguageCode;

    // Processing stage and playback mode go through setters instead of direct field and
    // presence-bit writes.
    ProcessingStage processingStage = processingStageOf(callState);
    metadata.copyOnWrite();
    ((ProtoMessageBase3) metadata.instance).setProcessingStage(processingStage);

    var playbackMode = playbackConfig.getPlaybackMode();
    metadata.copyOnWrite();
    ((ProtoMessageBase3) metadata.instance).setPlaybackMode(playbackMode);

    var fallbackInfo = playbackConfig.getFallbackInfo();
    metadata.copyOnWrite();
    message = (ProtoMessageBase3) metadata.instance;
    Objects.requireNonNull(fallbackInfo);
    message.fallbackInfo = fallbackInfo;
    message.bitField0 |= 0x10000;
    return metadata;
  }

  /**
   * bufferingStarted is logged only on entering buffering, so repeated buffering states add
   * nothing. If playback was running, a playbackBuffering event with metadata closes that stretch
   * and playing is cleared.
   */
  public final void handleBuffering(PlaybackSnapshot changedState) {
    if (!buffering) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 103,
              "handleBuffering",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Buffering");
      logSink.log(ReadAloudFlowEvents.bufferingStarted());
      buffering = true;
    }
    if (playing) {
      ImmutableEvent event = ReadAloudFlowEvents.playbackBuffering();
      event.toBuilder();
      logEvent(event, ResultStatus.OK, changedState, AccountNames.EMPTY);
      playing = false;
    }
  }

  /**
   * A pending buffering stretch is closed with a bufferingDone event first. Only the first playing
   * state after a non-playing one saves the position and logs playbackStarted.
   */
  public final void handlePlaying(PlaybackSnapshot changedState) {
    if (buffering) {
      logEventWithStatus(ResultStatus.OK, changedState, AccountNames.EMPTY);
      buffering = false;
    }
    if (!playing) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 95,
              "handlePlaying",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Playback started");
      // Saved so later pause, completion, buffering or error events report where this playing
      // stretch began.
      absolutePosition = changedState.getProgress().getAbsolutePosition();
      logSink.log(ReadAloudFlowEvents.playbackStarted());
      playing = true;
    }
  }

  /**
   * Closes any buffering stretch with bufferingDone and any playing stretch with
   * playbackCompleted. Both use OK status and an empty call state.
   */
  public final void handleStopped(PlaybackSnapshot changedState) {
    if (buffering) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 115,
              "handleStopped",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Buffering done, playback paused");
      logEventWithStatus(ResultStatus.OK, changedState, AccountNames.EMPTY);
      buffering = false;
    }
    if (playing) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 120,
              "handleStopped",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Playback completed");
      ImmutableEvent event = ReadAloudFlowEvents.playbackCompleted();
      event.toBuilder();
      logEvent(event, ResultStatus.OK, changedState, AccountNames.EMPTY);
      playing = false;
    }
  }

  /**
   * Since at most one flag is set, the else-if covers every active stretch. A buffering stretch
   * ends with bufferingDone and a playing stretch with playbackPaused, both carrying the status
   * taken from the error. With neither flag set, nothing is logged.
   */
  public final void handleError(PlaybackSnapshot changedState, CallStateHolder callState) {
    ResultStatus status = statusOf(callState);
    if (buffering) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 131,
              "handleError",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Buffering error");
      logEventWithStatus(status, changedState, callState);
      buffering = false;
    } else if (playing) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 137,
              "handleError",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Playback error");
      ImmutableEvent event = ReadAloudFlowEvents.playbackPaused();
      event.toBuilder();
      logEvent(event, status, changedState, callState);
      playing = false;
    }
  }

  /**
   * Like handleStopped, except that a playing stretch ends with playbackPaused instead of
   * playbackCompleted.
   */
  public final void handlePaused(PlaybackSnapshot changedState) {
    if (buffering) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 145,
              "handlePaused",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Buffering done, playback paused");
      logEventWithStatus(ResultStatus.OK, changedState, AccountNames.EMPTY);
      buffering = false;
    }
    if (playing) {
      logger.atFine()
          .withLogSite("com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger", 150,
              "handlePaused",
              "java/com/google/android/libraries/readaloud/logging/ReadAloudPlaybackFlowLogger.java")
          .log("Playback paused");
      ImmutableEvent event = ReadAloudFlowEvents.playbackPaused();
      event.toBuilder();
      logEvent(event, ResultStatus.OK, changedState, AccountNames.EMPTY);
      playing = false;
    }
  }

  /**
   * Always logs a bufferingDone event. The start position comes from the current snapshot, as does
   * the end position set in buildMetadata, so the two are equal.
   */
  public final void logEventWithStatus(
      ResultStatus status, PlaybackSnapshot changedState, CallStateHolder callState) {
    EventBuilder eventWithStats =
        ReadAloudFlowEvents.bufferingDone().withStatus(status);
    ContextHolder4 metadata = buildMetadata(changedState, callState);
    Duration2 startPosition = toPositionProto(changedState.getProgress().getAbsolutePosition());
    metadata.copyOnWrite();
    ProtoMessageBase3 message = (ProtoMessageBase3) metadata.instance;
    message.startPosition = startPosition;
    // buildMetadata never sets startPosition, so it and its presence bit 0x10 are added here.
    message.bitField0 |= 0x10;
    eventWithStats.withMetadata(
        ProtoMessageBase3.PARSER,
        (ProtoMessageBase3) metadata.build());
    logSink.log((FlowEvent) eventWithStats);
    // Only metadata-carrying events clear the flag. Plain bufferingStarted and playbackStarted
    // events leave it set.
    initialEvent = false;
  }

  /**
   * Called only while playing is true, so absolutePosition holds the position from the
   * handlePlaying call that set that flag.
   */
  public final void logEvent(
      ImmutableEvent event,
      ResultStatus status,
      PlaybackSnapshot changedState,
      CallStateHolder callState) {
    EventBuilder eventWithStats =
        event.withStatus(status);
    ContextHolder4 metadata = buildMetadata(changedState, callState);
    // A stretch that began at 10 s and is paused at 25 s reports a start of 10 s and an end of 25
    // s.
    Duration2 startPosition = toPositionProto(absolutePosition);
    metadata.copyOnWrite();
    ProtoMessageBase3 message = (ProtoMessageBase3) metadata.instance;
    message.startPosition = startPosition;
    message.bitField0 |= 0x10;
    eventWithStats.withMetadata(
        ProtoMessageBase3.PARSER,
        (ProtoMessageBase3) metadata.build());
    logSink.log((FlowEvent) eventWithStats);
    initialEvent = false;
  }
}
