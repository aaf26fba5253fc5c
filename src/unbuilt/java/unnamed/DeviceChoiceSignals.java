/*
 * Reads choice-related Android secure settings and reports each read. Every read first goes
 * through logSecureSettingRead, which always records a histogram sample but logs the bucket name
 * only when loggingEnabled is set. getChoiceProgram turns the program setting into a small result
 * code, falling back to a DMA eligibility setting when the program setting is missing.
 * isChoiceEngineActive is built on getChoiceProgram, and getDefaultBrowserTimestamp reads a stored
 * epoch-millisecond time.
 */
package unnamed;

import android.provider.Settings;
import android.util.Log;

import java.time.Instant;

public final class DeviceChoiceSignals {
    public boolean loggingEnabled;
    
    /**
     * Buckets 0 to 6 have fixed names; any other value is logged as UNKNOWN, for example 9 gives
     * "UNKNOWN (9)".
     */
    public final void logSecureSettingRead(int bucket) {
        String str;
        if (this.loggingEnabled) {
            if (bucket == 0) {
                str = "PACKAGE_NAME";
            } else if (bucket == 1) {
                str = "METADATA";
            } else if (bucket == 2) {
                str = "TIMESTAMP";
            } else if (bucket == 3) {
                str = "PROGRAM";
            } else if (bucket == 4) {
                str = "DMA_ELIGIBILITY";
            } else if (bucket == 5) {
                str = "EXPERIMENT_GROUP";
            } else if (bucket != 6) {
                StringBuilder sb = new StringBuilder("UNKNOWN (");
                sb.append(bucket);
                sb.append(")");
                str = sb.toString();
            } else {
                str = "ENTRYPOINT_BLOCK_ENABLED";
            }
            Log.i("cr_DeviceChoiceSignals", "Secure settings read logged to histogram bucket: ".concat(str));
        }
        // The histogram call sits outside the logging check and uses 7 as the bucket count, so
        // every call is counted even when logging is off.
        HistogramRecorder.recordEnumerated(bucket, 7, "Android.ChoiceEngine.SecureSettingsRead");
    }
    
    public final int getChoiceProgram() {
        Boolean valueOf = null;
        // The flag is read once, before the settings are read, and this copy governs both warning
        // logs.
        boolean logging = this.loggingEnabled;
        int result = 3;
        int program;
        logSecureSettingRead(3);
        try {
            int setting = Settings.Secure.getInt(AppContextHolder.applicationContext.getContentResolver(), "play_determined_choice_program");
            // Maps stored values 0..4 to program 1..5, and any other stored value ends up as 6.
            // Program is therefore 0 only when the setting is missing.
            program = setting != 0 ? setting != 1 ? setting != 2 ? setting != 3 ? setting != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
            if (program == 0) {
                program = 6;
            }
        } catch (Settings.SettingNotFoundException e) {
            if (logging) {
                Log.w("cr_DeviceChoiceSignals", "Error getting choice program.", e);
            }
            program = 0;
        }
        // When the program setting is missing, result stays 3 only if the eligibility setting
        // reads exactly 1. A missing eligibility setting or any other value gives 0.
        if (program == 0) {
            logSecureSettingRead(4);
            try {
                if (Settings.Secure.getInt(AppContextHolder.applicationContext.getContentResolver(), "play_determined_dma_eligibility") == 1) {
                    valueOf = true;
                } else {
                    valueOf = false;
                }
            } catch (Settings.SettingNotFoundException e2) {
                if (logging) {
                    Log.w("cr_DeviceChoiceSignals", "Error checking DMA eligibility", e2);
                }
            }
            if (valueOf == null || !valueOf) {
                result = 0;
            }
        } else {
            // Ordinals 1 and 3 give 2, ordinal 2 gives 3, ordinal 4 gives 4, and ordinals 0 and 5
            // fall through to 1; any other ordinal throws.
            int ordinal = BehaviorUtils.ordinal(program);
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return 2;
                }
                if (ordinal == 2) {
                    return result;
                }
                if (ordinal == 3) {
                    return 2;
                }
                if (ordinal == 4) {
                    return 4;
                }
                if (ordinal != 5) {
                    throw new RuntimeException(null, null);
                }
            }
            result = 1;
        }
        return result;
    }
    
    public final Instant getDefaultBrowserTimestamp() {
        Instant instant = null;
        logSecureSettingRead(2);
        boolean logging = true;
        if (!this.loggingEnabled) {
            logging = false;
        }
        try {
            // If the setting is missing, the exception path leaves instant null. Otherwise the
            // stored long is interpreted as milliseconds since the epoch.
            long timestamp = Settings.Secure.getLong(AppContextHolder.applicationContext.getContentResolver(), "selected_default_browser_timestamp");
            Instant ofEpochMilli = Instant.ofEpochMilli(timestamp);
            instant = ofEpochMilli;
        } catch (Settings.SettingNotFoundException e) {
            if (logging) {
                Log.w("cr_DeviceChoiceSignals", "Error getting device browser selection timestamp", e);
            }
        }
        return instant;
    }
    
    /**
     * True only for codes 2, 3 and 4, so 0 and 1 give false. Each call also logs the program read,
     * and the eligibility read when that path runs.
     */
    public final boolean isChoiceEngineActive()
    {
        boolean active= true;
        int program= this.getChoiceProgram();
        if (program != 3 && program != 4 && program != 2)
            active= false;
        return active;
    }
}
