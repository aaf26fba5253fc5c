/*
 * Handles one streamed synthesis response for a range of paragraphs, feeding each message into the
 * ParagraphRequestObserver and its RequestEncoder. Messages are told apart by their bitField0
 * value. Case 4 carries audio metadata and starts a new encoder. Case 3 carries paragraph text
 * whose phrase timings are shifted, chained and added to the encoder's PhrasesTiming builder. Case
 * 1 carries audio, which completes that PhrasesTiming and delivers it to the pending request
 * matching its version. Other cases are skipped. After all messages, a response error goes to
 * onError; otherwise observer.failAll receives an exception chosen from the metadata state.
 */
package unnamed;

import com.google.android.libraries.readaloud.utils.server.ReadaloudRequestObserver$AudioStatusUnknownException;

import java.util.Iterator;
import java.util.Objects;

public final class ReadaloudResponseObserver implements ResultCallback6 {
    public ParagraphRequestObserver requestObserver;

    @Override
    public final void onSuccess(Object obj) {
        // Messages are handled in list order, and the order matters. A text message fills the
        // encoder state that the next audio message reads, and a metadata message replaces the
        // encoder.
        SynthesisResponse synthesisResponse = (SynthesisResponse) obj;
        ParagraphRequestObserver observer = this.requestObserver;
        Iterator it = synthesisResponse.messages.iterator();
        while (it.hasNext()) {
            ProtoMessageLite5 protoMessageLite5 = (ProtoMessageLite5) it.next();
            observer.getClass();
            ClassLogger logger = ParagraphRequestObserver.LOGGER;
            // bitField0 acts as the case selector of the message, and unknownFields holds the
            // payload for that case. Each branch checks the case again before casting it.
            int i = protoMessageLite5.bitField0;
            if (i == 4) {
                ((LogBuilder) ((LogBuilder) logger.info()).withLogSite("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver", 75, "onNext", "java/com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver.java")).log("Received metadata. Partial: %s", (protoMessageLite5.bitField0 == 4 ? (AudioMetadata) protoMessageLite5.unknownFields : AudioMetadata.DEFAULT_INSTANCE).visible);
                AudioMetadata audioMetadata;
                if (protoMessageLite5.bitField0 == 4) {
                    audioMetadata = (AudioMetadata) protoMessageLite5.unknownFields;
                } else {
                    audioMetadata = AudioMetadata.DEFAULT_INSTANCE;
                }
                // The new encoder starts at the first paragraph of the range. From here on the
                // observer no longer uses any encoder state built before this metadata.
                RequestEncoder requestEncoder = observer.sender = new RequestEncoder(observer.paragraphRange.fromParagraph);
                requestEncoder.voiceName = new PresentValue(audioMetadata.voiceName);
                // Completing headerFuture here is what lets the completion path below tell whether
                // metadata arrived.
                observer.headerFuture.set(audioMetadata);
            } else if (i == 3) {
                ((LogBuilder) ((LogBuilder) logger.info()).withLogSite("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver", 80, "onNext", "java/com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver.java")).log("Received text.");
                ParagraphsMessage paragraphsMessage;
                if (protoMessageLite5.bitField0 == 3) {
                    paragraphsMessage = (ParagraphsMessage) protoMessageLite5.unknownFields;
                } else {
                    paragraphsMessage = ParagraphsMessage.DEFAULT_INSTANCE;
                }
                RequestEncoder sender = observer.sender;
                // getClass serves only as a null check, so a text message arriving while sender is
                // null throws NullPointerException.
                sender.getClass();
                FrozenListBuilder timingsBuilder = FrozenList.builder();
                Iterator phraseIterator = paragraphsMessage.phrases.iterator();
                while (phraseIterator.hasNext()) {
                    PhraseDetails details = ((PhraseInfo) phraseIterator.next()).details;
                    // Missing phrase details, ranges and offsets fall back to their default
                    // instances, so a bare phrase still yields a timing entry.
                    TextRange textRange = (details == null ? PhraseDetails.DEFAULT_INSTANCE : details).textRange;
                    if (textRange == null) {
                        textRange = TextRange.DEFAULT_INSTANCE;
                    }
                    TimeRange timeRange = (details == null ? PhraseDetails.DEFAULT_INSTANCE : details).timeRange;
                    if (timeRange == null) {
                        timeRange = TimeRange.DEFAULT_INSTANCE;
                    }
                    if (details == null) {
                        details = PhraseDetails.DEFAULT_INSTANCE;
                    }
                    TextRange alignedRange = details.alignedRange;
                    if (alignedRange == null) {
                        alignedRange = TextRange.DEFAULT_INSTANCE;
                    }
                    PhraseTiming defaultTiming = PhraseTiming.DEFAULT_INSTANCE;
                    MessageBuilder6 timingBuilder = new PhraseTimingBuilder(defaultTiming);
                    int textStart = textRange.start;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).textStart = textStart;
                    // The end is start plus length: a text range starting at 10 with length 5
                    // gives textStart 10 and textEnd 15.
                    int textEnd = textRange.start + textRange.length;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).textEnd = textEnd;
                    IconSpec startOffset = timeRange.startOffset;
                    if (startOffset == null) {
                        startOffset = IconSpec.DEFAULT_INSTANCE;
                    }
                    long startMillis = TimeConverter.toMillis(startOffset);
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).startMillis = startMillis;
                    IconSpec startOffset2 = timeRange.startOffset;
                    if (startOffset2 == null) {
                        startOffset2 = IconSpec.DEFAULT_INSTANCE;
                    }
                    long startMillis2 = TimeConverter.toMillis(startOffset2);
                    IconSpec duration = timeRange.duration;
                    if (duration == null) {
                        duration = IconSpec.DEFAULT_INSTANCE;
                    }
                    // The end time is the start offset plus the duration, both converted by
                    // TimeConverter.toMillis; a 2500 ms start with a 600 ms duration ends at 3100.
                    long endMillis = startMillis2 + TimeConverter.toMillis(duration);
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).endMillis = endMillis;
                    int alignedStart = alignedRange.start;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).alignedStart = alignedStart;
                    int alignedEnd = alignedRange.start + alignedRange.length;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).alignedEnd = alignedEnd;
                    timingsBuilder.add((PhraseTiming) timingBuilder.build());
                }
                FrozenList timings = timingsBuilder.build();
                // Move the phrase times back by the audio time already accumulated.
                long offset = sender.elapsedMillis * -1L;
                FrozenListBuilder shiftedBuilder = FrozenList.builder();
                // index is used only by the chaining loop further down.
                int index = 0;
                FrozenListIterator timingIterator = timings.listIterator(0);
                while (timingIterator.hasNext()) {
                    PhraseTiming timing = (PhraseTiming) timingIterator.next();
                    MessageBuilder6 timingBuilder = (PhraseTimingBuilder) timing.toBuilder();
                    // With 2000 ms already elapsed, a phrase timed 2500 to 3100 becomes 500 to
                    // 1100.
                    long shiftedStart = timing.startMillis + offset;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).startMillis = shiftedStart;
                    long shiftedEnd = timing.endMillis + offset;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).endMillis = shiftedEnd;
                    shiftedBuilder.add((PhraseTiming) timingBuilder.build());
                }
                ArrayFrozenList shifted = shiftedBuilder.build();
                // Each phrase ends one millisecond before the next one starts; the last one is kept as is.
                FrozenListBuilder chainedBuilder = FrozenList.builder();
                // Loops over every entry but the last. Shifted starts of 0, 400 and 900 give ends
                // of 399 and 899, and the last entry keeps its own end. An empty list skips both
                // this loop and the add below.
                while (index < shifted.count - 1) {
                    MessageBuilder6 timingBuilder = (PhraseTimingBuilder) ((PhraseTiming) shifted.get(index)).toBuilder();
                    index++;
                    long chainedEnd = ((PhraseTiming) shifted.get(index)).startMillis - 1L;
                    timingBuilder.ensureMutable();
                    ((PhraseTiming) timingBuilder.message).endMillis = chainedEnd;
                    chainedBuilder.add((PhraseTiming) timingBuilder.build());
                }
                if (!shifted.isEmpty()) {
                    chainedBuilder.add((PhraseTiming) ListUtils.getLast(shifted));
                }
                ArrayFrozenList chained = chainedBuilder.build();
                // The shift above used the elapsed time from before this paragraph. Only now is
                // this paragraph's duration added, so the next text message is shifted by the
                // larger total.
                long elapsedMillis = sender.elapsedMillis;
                TimeRange paragraphTime = paragraphsMessage.timing;
                if (paragraphTime == null) {
                    paragraphTime = TimeRange.DEFAULT_INSTANCE;
                }
                IconSpec paragraphDuration = paragraphTime.duration;
                if (paragraphDuration == null) {
                    paragraphDuration = IconSpec.DEFAULT_INSTANCE;
                }
                sender.elapsedMillis = elapsedMillis + TimeConverter.toMillis(paragraphDuration);
                TimeRange paragraphTime2 = paragraphsMessage.timing;
                if (paragraphTime2 == null) {
                    paragraphTime2 = TimeRange.DEFAULT_INSTANCE;
                }
                IconSpec paragraphDuration2 = paragraphTime2.duration;
                if (paragraphDuration2 == null) {
                    paragraphDuration2 = IconSpec.DEFAULT_INSTANCE;
                }
                // audioFormat receives the same paragraph duration value, which the next audio
                // message copies into its settings.
                sender.audioFormat = paragraphDuration2;
                MessageBuilder6 phrasesTimingBuilder = sender.phrasesTimingBuilder;
                phrasesTimingBuilder.ensureMutable();
                PhrasesTiming phrasesTiming = (PhrasesTiming) phrasesTimingBuilder.message;
                ProtoList phrases = phrasesTiming.phrases;
                // Before appending, a list that is not mutable is replaced by a mutable copy with
                // double its current size as capacity.
                if (!((BaseProtoList) phrases).mutable) {
                    phrases = phrases.copyWithCapacity(phrases.size() << 1);
                    phrasesTiming.phrases = phrases;
                }
                MessageBuilder6.addAll(chained, phrases);
                String text = paragraphsMessage.text;
                phrasesTimingBuilder.ensureMutable();
                PhrasesTiming phrasesTiming2 = (PhrasesTiming) phrasesTimingBuilder.message;
                phrasesTiming2.getClass();
                // A null paragraph text throws here instead of being stored.
                Objects.requireNonNull(text);
                phrasesTiming2.text = text;
            } else if (i == 1) {
                ((LogBuilder) ((LogBuilder) logger.info()).withLogSite("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver", 86, "onNext", "java/com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver.java")).log("Received audio.");
                AudioMessage audioMessage = protoMessageLite5.bitField0 == 1 ? (AudioMessage) protoMessageLite5.unknownFields : AudioMessage.DEFAULT_INSTANCE;
                RequestEncoder requestEncoder = observer.sender;
                requestEncoder.getClass();
                AudioSettingsMessage defaultSettings = AudioSettingsMessage.DEFAULT_INSTANCE;
                defaultSettings.getClass();
                MessageBuilder6 settingsBuilder = new AudioSettingsBuilder(defaultSettings);
                AnyDetail anyDetail = audioMessage.data;
                settingsBuilder.ensureMutable();
                AudioSettingsMessage audioSettingsMessage = (AudioSettingsMessage) settingsBuilder.message;
                audioSettingsMessage.getClass();
                // getClass here, and on the other values below, acts as a null check before the
                // field is set.
                anyDetail.getClass();
                audioSettingsMessage.audioBytes = anyDetail;
                IconSpec iconSpec = requestEncoder.audioFormat;
                settingsBuilder.ensureMutable();
                AudioSettingsMessage audioSettingsMessage2 = (AudioSettingsMessage) settingsBuilder.message;
                audioSettingsMessage2.getClass();
                iconSpec.getClass();
                audioSettingsMessage2.extraFields = iconSpec;
                audioSettingsMessage2.bitField0 |= 1;
                // The voice name comes from the latest metadata. Without one, the settings go out
                // with no voice name and only a warning is logged.
                if (requestEncoder.voiceName.isPresent()) {
                    String str = (String) requestEncoder.voiceName.get();
                    settingsBuilder.ensureMutable();
                    AudioSettingsMessage audioSettingsMessage3 = (AudioSettingsMessage) settingsBuilder.message;
                    audioSettingsMessage3.getClass();
                    str.getClass();
                    audioSettingsMessage3.voiceName = str;
                } else {
                    ((LogBuilder) ((LogBuilder) RequestEncoder.LOGGER.warning()).withLogSite("com/google/android/libraries/readaloud/utils/server/ParagraphDataAccumulator", 71, "updateAudio", "java/com/google/android/libraries/readaloud/utils/server/ParagraphDataAccumulator.java")).log("No audio format is set.");
                }
                MessageBuilder6 messageBuilder6 = requestEncoder.phrasesTimingBuilder;
                AudioSettingsMessage audioSettingsMessage4 = (AudioSettingsMessage) settingsBuilder.build();
                messageBuilder6.ensureMutable();
                PhrasesTiming phrasesTiming4 = (PhrasesTiming) messageBuilder6.message;
                phrasesTiming4.getClass();
                phrasesTiming4.audio = audioSettingsMessage4;
                phrasesTiming4.bitField |= 1;
                RequestEncoder requestEncoder2 = observer.sender;
                // The finished PhrasesTiming is built before the encoder is reset, so it keeps the
                // version it was created with, plus all phrases and audio added since.
                PhrasesTiming phrasesTiming5 = (PhrasesTiming) requestEncoder2.phrasesTimingBuilder.build();
                // After this reset, an audio message with no text before it gets
                // TimeConverter.defaultSpec rather than an earlier paragraph's duration.
                requestEncoder2.audioFormat = TimeConverter.defaultSpec;
                requestEncoder2.sequenceNumber++;
                PhrasesTiming defaultPhrasesTiming = PhrasesTiming.DEFAULT_INSTANCE;
                defaultPhrasesTiming.getClass();
                PhrasesTimingBuilder phrasesTimingBuilder = new PhrasesTimingBuilder(defaultPhrasesTiming);
                // The new builder takes the incremented number as its version. With sequenceNumber
                // at 3 before this message, the builder made here gets version 4, and that version
                // later picks the pendingRequests entry its PhrasesTiming is delivered to.
                int sequenceNumber = requestEncoder2.sequenceNumber;
                phrasesTimingBuilder.ensureMutable();
                ((PhrasesTiming) phrasesTimingBuilder.message).version = sequenceNumber;
                requestEncoder2.phrasesTimingBuilder = phrasesTimingBuilder;
                ((EmptyHolder4) observer.pendingRequests.get(phrasesTiming5.version)).accept(phrasesTiming5);
            }
        }
        // When bit 1 of the response's bitField0 is set, its error is converted by
        // ErrorStatusConverter and passed to onError, and none of the completion handling below
        // runs.
        if ((synthesisResponse.bitField0 & 1) != 0) {
            GeneratedMessage3 error = synthesisResponse.error;
            observer.onError(ErrorStatusConverter.toException(error == null ? GeneratedMessage3.DEFAULT_INSTANCE : error));
        } else {
            observer.getClass();
            LogApi logApi = (LogBuilder) ((LogBuilder) ParagraphRequestObserver.LOGGER.info()).withLogSite("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver", 99, "onCompleted", "java/com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver.java");
            ParagraphRange paragraphRange = observer.paragraphRange;
            int fromParagraph = paragraphRange.fromParagraph;
            // The logged end is fromParagraph plus paragraphCount: starting at 3 with 2 paragraphs
            // logs 3 and 5.
            logApi.log(fromParagraph, paragraphRange.paragraphCount + fromParagraph, "Finished request for paragraphs %s-%s.");
            ResultFuture headerFuture = observer.headerFuture;
            Exception exception;
            try {
                // Only metadata that has arrived with visible set leads to
                // AudioStatusUnknownException. Missing, unfinished or non-visible metadata gives
                // IllegalStateException.
                exception = headerFuture.isDone() && ((AudioMetadata) FutureResults.getDone(headerFuture)).visible ? new ReadaloudRequestObserver$AudioStatusUnknownException()
                        : new IllegalStateException("Request completed without data");
            } catch (Exception e) {
                // Any failure while reading the finished header is also treated as the no data
                // case.
                exception = new IllegalStateException("Request completed without data");
            }
            // failAll is called on every completion without a response error, after all messages
            // of this response have been handled.
            observer.failAll(exception);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failed response goes straight to onError without touching the encoder.
        this.requestObserver.onError(th);
    }
}
