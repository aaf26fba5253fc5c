/*
 * Decides whether voice input can be offered. The app must hold or be able to request
 * RECORD_AUDIO, audio capture must be allowed for the profile, and some app must handle the speech
 * recognition intent. The intent check's answer is cached in a static field for the life of the
 * process.
 */
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;
import org.chromium.ui.permissions.AndroidPermissionDelegate;

public abstract class VoiceInputPermissions {
    /**
     * Null until first needed; it then holds the intent check's answer, which is never refreshed.
     */
    public static Boolean speechRecognitionAvailable;

    public static boolean canUseVoiceInput(AndroidPermissionDelegate delegate, Profile profile) {
        boolean result = false;
        // A null delegate means no voice input, and the later checks are skipped.
        if(delegate != null && (delegate.hasPermission("android.permission.RECORD_AUDIO") || delegate.canRequestPermission("android.permission.RECORD_AUDIO"))) {
            if(VoiceInputPermissions.isAudioCaptureEnabled(profile, false)) {
                Boolean available = VoiceInputPermissions.speechRecognitionAvailable;
                if(available == null) {
                    available = IntentFactory2.canHandle(0, new Intent("android.speech.action.RECOGNIZE_SPEECH"));
                    VoiceInputPermissions.speechRecognitionAvailable = available;
                }

                result = available.booleanValue();
            }
        }

        return result;
    }

    /**
     * With requirePrefs false, a missing profile or missing prefs counts as enabled; with true, it
     * counts as disabled. Otherwise the hardware.audio_capture_enabled pref decides. For example,
     * a null profile with requirePrefs false returns true.
     */
    public static boolean isAudioCaptureEnabled(Profile profile, boolean requirePrefs) {
        PrefService prefs;
        if(profile != null && !profile.c) {
            prefs = PrefServiceBridge.get(profile.d());
        }
        else {
            prefs = null;
        }

        return (!requirePrefs || prefs != null) && (prefs == null || (prefs.b("hardware.audio_capture_enabled")));
    }
}
