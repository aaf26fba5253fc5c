/*
 * Builds a SpeechRequest message in place. Every method first makes the underlying message mutable
 * and then writes one field. Each single-field setter also sets that field's bit in bitField0. The
 * playback mode list is replaced by a mutable copy if it is not already mutable, and then enum
 * values are appended as their numbers.
 */
package unnamed;

public final class PlaybackSettingsBuilder extends MessageBuilder6
    implements MessageLiteOrBuilder {
  public void addAllPlaybackModePreferences(IntList intList) {
    ensureMutable();
    SpeechRequest messagetype = (SpeechRequest) message;

    // Make the list mutable before adding, doubling its capacity.
    EmptyDetails protoList = messagetype.playbackModePreferences;
    if (!protoList.isMutable) {
      // The copy's capacity is twice the current size. For example, 3 elements give room for 6,
      // and an empty list gives capacity 0.
      messagetype.playbackModePreferences = protoList.copyWithCapacity(protoList.size << 1);
    }

    for (ListIterator2 itr = intList.listIterator(0); itr.hasNext(); ) {
      DirectionEnum t = (DirectionEnum) itr.next();
      // Only each value's number is stored, so the list holds ints, not the DirectionEnum objects.
      messagetype.playbackModePreferences.addInt(t.getNumber());
    }
  }

  public void setInput(InputPayload inputPayload) {
    ensureMutable();
    SpeechRequest messagetype = (SpeechRequest) message;
    messagetype.input = inputPayload;
    // Bits in use: 1 for input, 2 for translation strategy and 8 for voice args.
    messagetype.bitField0 |= 1;
  }

  public void setTranslationStrategy(TranslationStrategy translationStrategy) {
    ensureMutable();
    SpeechRequest messagetype = (SpeechRequest) message;
    messagetype.translationStrategy = translationStrategy;
    messagetype.bitField0 |= 2;
  }

  public void setVoiceArgs(VoiceArgsBuilder voiceArgsBuilder) {
    ensureMutable();
    SpeechRequest messagetype2 = (SpeechRequest) message;
    VoiceArgs messagetype = (VoiceArgs) voiceArgsBuilder.build();
    messagetype2.voiceArgs = messagetype;
    messagetype2.bitField0 |= 8;
  }

  public PlaybackSettingsBuilder(ProtoMessage messagetype) {
    super(messagetype);
  }
}
