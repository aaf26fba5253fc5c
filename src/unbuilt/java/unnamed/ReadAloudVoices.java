/*
 * Loads the read-aloud voice catalog from a protobuf asset into a static map from language to
 * voices and answers lookups from it. initialize must run first: it parses the asset, builds the
 * map with buildVoiceMap, stores it, and only then sets the initialized flag. The lookup methods
 * read voicesByLocale directly and would throw NullPointerException before it is set.
 * getPlaybackVoiceList picks one voice per language, preferring the caller's choice.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadAloudVoices {
    /**
     * Set only after voicesByLocale has been assigned.
     */
    public static boolean initialized;
    /**
     * Language to ArrayList of PlaybackVoice in asset order; each list holds at least one voice,
     * because a list is only kept when a build that adds to it succeeds.
     */
    public static VoiceMap voicesByLocale;

    /**
     * Null or empty input gives an empty map; voices missing a language, URI or display name are
     * skipped and the rest are grouped by language.
     */
    public static VoiceMap buildVoiceMap(VoiceList voiceList) {
        VoiceMap map = new VoiceMap();
        if (voiceList != null && !voiceList.voices.isEmpty()) {
            for (VoiceEntry voice : (Iterable<VoiceEntry>) voiceList.voices) {
                if (!voice.language.isEmpty() && !voice.voiceUri.isEmpty() && !voice.displayName.isEmpty()) {
                    String str = voice.language;
                    ArrayList arrayList = (ArrayList) map.get(str);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        map.put(str, arrayList);
                    }
                    String variant = voice.variant;
                    String voiceUri = voice.voiceUri;
                    String displayName = voice.displayName;

                    // Proto enum value to 1-based case; 0 marks an unrecognized value.
                    int typeCase;
                    switch (voice.typeValue) {
                        case 0:
                            typeCase = 1;
                            break;
                        case 1:
                            typeCase = 2;
                            break;
                        case 2:
                            typeCase = 3;
                            break;
                        default:
                            typeCase = 0;
                            break;
                    }
                    // An unrecognized type, e.g. typeValue 7 giving case 0 and then 4, aborts the
                    // whole build; if throwUnrecognized returns, throw null raises
                    // NullPointerException instead.
                    if (typeCase == 0) {
                        typeCase = 4;
                    }
                    if (typeCase == 4) {
                        ProtoEnums.throwUnrecognized();
                        throw null;
                    }
                    int typeOrdinal;
                    // Back to a zero-based ordinal: typeValue 0, 1, 2 becomes ordinal 0, 1, 2.
                    switch (typeCase) {
                        case 1:
                            typeOrdinal = 0;
                            break;
                        case 2:
                            typeOrdinal = 1;
                            break;
                        case 3:
                            typeOrdinal = 2;
                            break;
                        case 4:
                            typeOrdinal = -1;
                            break;
                        default:
                            throw null;
                    }
                    // Ordinals 1 and 2 keep their value; 0 maps to type 0.
                    int type = typeOrdinal != 1 ? typeOrdinal != 2 ? 0 : 2 : 1;

                    int qualityCase;
                    // Quality 0..12 maps to case 1..13; e.g. qualityValue 5 gives case 6, ordinal
                    // 5, quality 5.
                    if (voice.qualityValue >= 0 && voice.qualityValue <= 12) {
                        qualityCase = voice.qualityValue + 1;
                    } else {
                        qualityCase = 0;
                    }
                    if (qualityCase == 0) {
                        qualityCase = 14;
                    }
                    // Out-of-range quality such as 13 or -1 aborts the build the same way an
                    // unknown type does.
                    if (qualityCase == 14) {
                        ProtoEnums.throwUnrecognized();
                        throw null;
                    }
                    int qualityOrdinal = -1;
                    if (qualityCase >= 1 && qualityCase <= 13) {
                        qualityOrdinal = qualityCase - 1;
                    } else if (qualityCase != 14) {
                        throw null;
                    }
                    // Ordinal 0 stays 0, so for every accepted voice quality ends equal to
                    // qualityValue.
                    int quality = qualityOrdinal >= 1 && qualityOrdinal <= 12 ? qualityOrdinal : 0;

                    arrayList.add(new PlaybackVoice(str, type, variant, voiceUri, quality, displayName));
                }
            }
        }
        return map;
    }

    /**
     * For each catalog language, adds the voice whose voiceId equals map's entry for that
     * language, otherwise that language's first voice, giving one voice per language. Example:
     * catalog en -> [a, b] with map en -> b gives [b]; map en -> z gives [a].
     */
    public static ArrayList getPlaybackVoiceList(Map map) {
        ArrayList voices = new ArrayList();
        for (String locale : (Set<String>) voicesByLocale.keySet()) {
            boolean found = false;
            if (map.containsKey(locale)) {
                String selectedVoiceId = (String) map.get(locale);
                Iterator it = ((ArrayList) voicesByLocale.get(locale)).iterator();
                while (it.hasNext()) {
                    PlaybackVoice voice = (PlaybackVoice) it.next();
                    if (voice.voiceId.equals(selectedVoiceId)) {
                        voices.add(voice);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                // Relies on every list being non-empty, which buildVoiceMap ensures.
                voices.add((PlaybackVoice) ((ArrayList) voicesByLocale.get(locale)).get(0));
            }
        }
        return voices;
    }

    public static ArrayList getVoicesFor(String str) {
        // A known language returns the stored list itself, not a copy; an unknown one gets a fresh
        // empty list.
        return voicesByLocale.containsKey(str) ? (ArrayList) voicesByLocale.get(str) : new ArrayList();
    }

    /**
     * A parse failure is logged and treated as no voices, giving an empty map; a failure to open
     * or close the asset goes to Failures.throwAssertion and returns without setting initialized.
     */
    public static void initialize(Context context) {
        VoiceMap voiceMap;
        try {
            AssetManager assetManager = context.getAssets();
            InputStream openStream = assetManager.open("readaloud_voices.pb");
            try {
                VoiceList voiceList;
                try {
                    VoiceList defaultInstance = VoiceList.DEFAULT_INSTANCE;
                    CodedInput input = CodedInput.newInstance(openStream, 4096);

                    ExtensionRegistryLite b = ExtensionRegistryLite.b;
                    Class messageClass = ProtobufSupport.messageClass;
                    dib t = dib.s(defaultInstance, input, ExtensionRegistryLite.c);

                    dib.a(t);
                    voiceList = (VoiceList) t;
                } catch (IOException e) {
                    Log.e("cr_ReadAloudVoices", "Couldn't parse voice list: " + e.getMessage());
                    voiceList = null;
                }
                voiceMap = buildVoiceMap(voiceList);
            } catch (Throwable th) {
                if (openStream != null) {
                    try {
                        openStream.close();
                    } catch (Throwable th2) {
                    }
                }
                throw th;
            }
            if (openStream != null) {
                openStream.close();
            }
        } catch (IOException e) {
            Failures.throwAssertion(e);
            return;
        }
        voicesByLocale = voiceMap;
        // An empty catalog still counts as initialized; only a log line marks it.
        if (voiceMap.isEmpty()) {
            Log.e("cr_ReadAloudVoices", "No installed voices.");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
