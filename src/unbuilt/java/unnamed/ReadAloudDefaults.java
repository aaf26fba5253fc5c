/*
 * Fills unset read-aloud voice settings with fixed defaults and rebuilds a ProfileHandle around
 * the adjusted parameters. adjustDefaults copies the fragment's params and voice settings into
 * builders. Each of five voice values that equals LongIntFactory.UNSET is replaced by the matching
 * static default, and its presence bit is set; a mode of 0 is then set to 3. The method next
 * copies the fragment's workflows, player configuration, option and addon into a new profile
 * builder, replaces useDefault workflows with fresh DefaultWorkflow instances, and rejects missing
 * required parts.
 */
package unnamed;

import java.util.Objects;

public abstract class ReadAloudDefaults {
    public static final LongIntMessage defaultPauseDuration;
    public static final LongIntMessage defaultPitch;
    public static final LongIntMessage defaultSpeechRate;
    public static final LongIntMessage defaultVoiceSpeed;
    public static final LongIntMessage defaultVolume;

    static {
        // Built once at class load; every profile adjusted here shares these same default
        // instances.
        defaultVoiceSpeed = LongIntFactory.of(0, 60L);
        defaultPitch = LongIntFactory.of(0, 10L);
        defaultVolume = LongIntFactory.of(0, 10L);
        defaultPauseDuration = LongIntFactory.of(0, 10L);
        defaultSpeechRate = LongIntFactory.of(0, 60L);
    }

    public static ProfileHandle adjustDefaults(ProfileHandle readAloudPlaybackFragment) {
        ReadAloudParamsBuilder toBuilder = (ReadAloudParamsBuilder) readAloudPlaybackFragment.readAloudParams.toBuilder();
        ReadAloudVoiceSettings voiceSettings = ((ReadAloudParams) toBuilder.message).voiceSettings;
        // Params without voice settings start from the default instance, so the five checks below
        // always have an object to read.
        if (voiceSettings == null) {
            voiceSettings = ReadAloudVoiceSettings.defaultInstance;
        }
        ReadAloudVoiceSettingsBuilder toBuilder2 = (ReadAloudVoiceSettingsBuilder) voiceSettings.toBuilder();
        // Each check treats a null field as LongIntMessage.defaultInstance and replaces the value
        // only if that equals UNSET; any other value is kept. For example, with only pitch unset,
        // just pitch becomes defaultPitch and presenceBits gains 2.
        LongIntMessage unset = LongIntFactory.UNSET;
        dib voiceSpeed = voiceSettings.voiceSpeed;
        if ((voiceSpeed == null ? LongIntMessage.defaultInstance : voiceSpeed).equals(unset)) {
            // ensureMutable precedes every write because each of the five independent checks may
            // be the first to change the builder's message.
            toBuilder2.ensureMutable();
            ReadAloudVoiceSettings settings = (ReadAloudVoiceSettings) toBuilder2.message;
            Objects.requireNonNull(defaultVoiceSpeed);
            settings.voiceSpeed = defaultVoiceSpeed;
            // The bits 1, 2, 4, 8 and 0x10 belong to voice speed, pitch, volume, pause duration
            // and speech rate, one bit each, so any mix of replaced fields combines without
            // overlap.
            settings.presenceBits |= 1;
        }
        dib pitch = voiceSettings.pitch;
        if ((pitch == null ? LongIntMessage.defaultInstance : pitch).equals(unset)) {
            toBuilder2.ensureMutable();
            ReadAloudVoiceSettings settings = (ReadAloudVoiceSettings) toBuilder2.message;
            Objects.requireNonNull(defaultPitch);
            settings.pitch = defaultPitch;
            settings.presenceBits |= 2;
        }
        dib volume = voiceSettings.volume;
        if ((volume == null ? LongIntMessage.defaultInstance : volume).equals(unset)) {
            toBuilder2.ensureMutable();
            ReadAloudVoiceSettings settings = (ReadAloudVoiceSettings) toBuilder2.message;
            Objects.requireNonNull(defaultVolume);
            settings.volume = defaultVolume;
            settings.presenceBits |= 4;
        }
        dib pauseDuration = voiceSettings.pauseDuration;
        if ((pauseDuration == null ? LongIntMessage.defaultInstance : pauseDuration).equals(unset)) {
            toBuilder2.ensureMutable();
            ReadAloudVoiceSettings settings = (ReadAloudVoiceSettings) toBuilder2.message;
            Objects.requireNonNull(defaultPauseDuration);
            settings.pauseDuration = defaultPauseDuration;
            settings.presenceBits |= 8;
        }
        dib speechRate = voiceSettings.speechRate;
        if ((speechRate == null ? LongIntMessage.defaultInstance : speechRate).equals(unset)) {
            toBuilder2.ensureMutable();
            ReadAloudVoiceSettings settings = (ReadAloudVoiceSettings) toBuilder2.message;
            Objects.requireNonNull(defaultSpeechRate);
            settings.speechRate = defaultSpeechRate;
            settings.presenceBits |= 0x10;
        }
        // The settings are written back even when no field was replaced, and bit 1 on the params
        // marks them as present.
        ReadAloudVoiceSettings readAloudVoiceSettings = (ReadAloudVoiceSettings) toBuilder2.build();
        toBuilder.ensureMutable();
        ReadAloudParams readAloudParams = (ReadAloudParams) toBuilder.message;
        readAloudParams.voiceSettings = readAloudVoiceSettings;
        readAloudParams.presenceBits |= 1;
        // The mode is read from the builder's message, so any mode other than 0 in the fragment's
        // params is kept.
        if (((ReadAloudParams) toBuilder.message).mode == 0) {
            toBuilder.ensureMutable();
            ((ReadAloudParams) toBuilder.message).mode = 3;
        }
        ProfileHandleBuilder builder = ReadAloudConfigFactory.newBuilder();
        OptionalValue addon = readAloudPlaybackFragment.addon;
        MetadataWorkflow metadataWorkflow = readAloudPlaybackFragment.metadataWorkflow;
        AudioWorkflow audioWorkflow = readAloudPlaybackFragment.audioWorkflow;
        OptionalValue option = readAloudPlaybackFragment.option;
        // Option and addon are copied only when present; otherwise the builder's fields are left
        // untouched.
        if (option.isPresent()) {
            ReadAloudOption readAloudOption = (ReadAloudOption) option.get();
            builder.option = new PresentValue(readAloudOption);
        }
        ProfileHandle result = null;
        // Required parts are checked in this order: audio workflow, metadata workflow, then player
        // configuration. The first missing one is the one reported, and a result is built only
        // when all three are present.
        if (audioWorkflow != null) {
            builder.audioWorkflow = audioWorkflow;
            // The placeholder workflow stands for the default implementation.
            if (audioWorkflow == AudioWorkflow.useDefault) {
                builder.audioWorkflow = new DefaultWorkflow();
            }
            if (metadataWorkflow != null) {
                builder.metadataWorkflow = metadataWorkflow;
                if (metadataWorkflow == MetadataWorkflow.useDefault) {
                    builder.metadataWorkflow = new DefaultWorkflow();
                }
                ReadAloudPlayerConfiguration playerConfiguration = readAloudPlaybackFragment.readAloudPlayerConfiguration;
                if (playerConfiguration != null) {
                    builder.readAloudPlayerConfiguration = playerConfiguration;
                    if (addon.isPresent()) {
                        ReadAloudAddon readAloudAddon = (ReadAloudAddon) addon.get();
                        builder.addon = new PresentValue(readAloudAddon);
                    }
                    // The params are built last, after all voice-setting and mode changes, so the
                    // profile carries the adjusted copy.
                    builder.readAloudParams = (ReadAloudParams) toBuilder.build();
                    result = builder.build();
                } else {
                    Failures.throwNullPointer("Null readAloudPlayerConfiguration");
                }
            } else {
                Failures.throwNullPointer("Null metadataWorkflow");
            }
        } else {
            Failures.throwNullPointer("Null audioWorkflow");
        }
        return result;
    }
}
