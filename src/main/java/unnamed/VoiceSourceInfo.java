/*
 * Holds the description of one voice source in final fields set once by the constructor: the
 * source text, a flag, the language, the voices, the playback modes and a modification time in
 * milliseconds since the epoch. The getters return the stored references, so both lists are the
 * same objects the caller passed in.
 */
package unnamed;

import java.util.List;

public final class VoiceSourceInfo {
    public final String source;
    /**
     * Boolean flag, exposed through isSourceUrl; the source text itself is in source.
     */
    public final boolean sourceUrl;
    public final String language;
    public final List voices;
    public final long dateModifiedMsSinceEpoch;
    public final List playbackModes;

    public VoiceSourceInfo(String source, boolean sourceUrl, String language, List voices, long dateModifiedMsSinceEpoch, List playbackModes) {
        this.source = source;
        this.sourceUrl = sourceUrl;
        this.language = language;
        this.voices = voices;
        this.dateModifiedMsSinceEpoch = dateModifiedMsSinceEpoch;
        this.playbackModes = playbackModes;
    }

    public final long getDateModifiedMsSinceEpoch() {
        return this.dateModifiedMsSinceEpoch;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final List getPlaybackModes() {
        return this.playbackModes;
    }

    public final String getSource() {
        return this.source;
    }

    public final List getVoices() {
        return this.voices;
    }

    public final boolean isSourceUrl() {
        return this.sourceUrl;
    }
}
