/*
 * Converts an AudioRequest into a ReadabilityItem built from the default instance. It maps the
 * request's document mode to a playback mode, copies the two settings toggles, and sets a
 * justification from the first settings entry when one exists. Missing settings and entry lists
 * are read as their default instances, so a request without settings yields default toggles and no
 * justification change.
 */
package unnamed;

import java.util.function.Function;

public final class AudioPlaybackSettingsMapper implements Function {
    @Override
    public final Object apply(Object au) {
        AudioRequest audioRequest = (AudioRequest)au;
        ReadabilityItem defaultItem = ReadabilityItem.DEFAULT_INSTANCE;
        MessageBuilder2 build = new ContentViewAdapter(defaultItem);
        AudioDocMode docMode = null;
        // Raw mode 0 maps to UNSPECIFIED, 1 to CLASSIC and 2 to OVERVIEW; any other value leaves
        // docMode null, and it becomes UNRECOGNIZED below.
        int docModeValue = audioRequest.audioDocMode;
        if(docModeValue != 0) {
            if(docModeValue == 1) {
                docMode = AudioDocMode.AUDIO_DOC_MODE_CLASSIC;
            }
            else if(docModeValue == 2) {
                docMode = AudioDocMode.AUDIO_DOC_MODE_OVERVIEW;
            }
        }
        else {
            docMode = AudioDocMode.AUDIO_DOC_MODE_UNSPECIFIED;
        }
        if(docMode == null) {
            docMode = AudioDocMode.UNRECOGNIZED;
        }
        int docModeOrdinal = docMode.ordinal();
        // The playback mode is picked by docMode's ordinal, not its wire number, so reordering the
        // AudioDocMode constants changes this mapping; ordinals other than 1 and 2 give
        // PLAYBACK_MODE_UNSPECIFIED.
        DirectionEnum playbackMode = docModeOrdinal == 1 ? DirectionEnum.PLAYBACK_MODE_CLASSIC : docModeOrdinal == 2 ? DirectionEnum.PLAYBACK_MODE_OVERVIEW : DirectionEnum.PLAYBACK_MODE_UNSPECIFIED;
        // Each write to build.instance is preceded by copyOnWrite on the builder; new fields
        // should keep that pairing.
        build.copyOnWrite();
        ReadabilityItem modeItem = (ReadabilityItem)build.instance;
        int playbackModeNumber = playbackMode.getNumber();
        modeItem.getClass();
        modeItem.playbackMode = playbackModeNumber;
        AudioSettings settings = audioRequest.settings;
        if(settings == null) {
            settings = AudioSettings.DEFAULT_INSTANCE;
        }
        boolean primaryToggle = settings.primaryToggle;
        build.copyOnWrite();
        ReadabilityItem primaryItem = (ReadabilityItem)build.instance;
        primaryItem.primaryToggle = primaryToggle;
        AudioSettings secondarySettings = audioRequest.settings;
        if(secondarySettings == null) {
            secondarySettings = AudioSettings.DEFAULT_INSTANCE;
        }
        boolean secondaryToggle = secondarySettings.secondaryToggle;
        build.copyOnWrite();
        ReadabilityItem secondaryItem = (ReadabilityItem)build.instance;
        secondaryItem.secondaryToggle = secondaryToggle;
        AudioSettings entrySettings = audioRequest.settings;
        if(entrySettings == null) {
            entrySettings = AudioSettings.DEFAULT_INSTANCE;
        }
        SettingsMessage5 entryMessage = entrySettings.entryList;
        // Only a non-empty entry list sets justification, and only its first entry's value is
        // mapped; with no entries the field keeps the default instance's value.
        if((entryMessage == null ? SettingsMessage5.DEFAULT_INSTANCE : entryMessage).entries.size() > 0) {
            AudioSettings firstEntrySettings = audioRequest.settings;
            if(firstEntrySettings == null) {
                firstEntrySettings = AudioSettings.DEFAULT_INSTANCE;
            }
            SettingsMessage5 firstEntryMessage = firstEntrySettings.entryList;
            if(firstEntryMessage == null) {
                firstEntryMessage = SettingsMessage5.DEFAULT_INSTANCE;
            }
            JustificationEnum justification = JustificationMapper.map(((StringPairMessage2)firstEntryMessage.entries.get(0)).value);
            build.copyOnWrite();
            ReadabilityItem justificationItem = (ReadabilityItem)build.instance;
            int justificationNumber = justification.getNumber();
            justificationItem.getClass();
            justificationItem.justification = justificationNumber;
        }
        return (ReadabilityItem)build.build();
    }
}
