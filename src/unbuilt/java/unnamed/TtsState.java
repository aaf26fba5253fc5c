/*
 * Plain mutable holder for a TextToSpeech engine, its voices, readiness, language, listener and
 * lastSpokenAt value.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.List;

public final class TtsState {
    public TextToSpeech tts;
    public List voices;
    public boolean ready;
    public String language;
    public SpeechListener callback;
    public long lastSpokenAt;
}
