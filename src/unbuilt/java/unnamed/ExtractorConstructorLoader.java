package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorConstructorLoader {
    public final byte kind;

    public ExtractorConstructorLoader(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the MIDI extractor's no-arg constructor for a non-zero kind, else the FLAC
     * extractor's int constructor, or null if the FLAC library is unavailable.
     */
    public final Constructor findExtractorConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
        if (kind != 0) {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(zz9.class)
                    .getConstructor();
        }
        if (Boolean.TRUE.equals(
                Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(/* obj= */ null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(zz9.class)
                    .getConstructor(int.class);
        }

        return null;
    }
}
