/*
 * Copies three stylus-related platform settings into atomic holders so that other threads can read
 * the last snapshot. Each refresh reads the default input method, the direct-writing value and the
 * stylus handwriting value through the application context's content resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class StylusSettingsReader {
    public AtomicReference defaultInputMethod;
    public AtomicReference directWriting;
    public ObserverList2 settingsObserver;
    public AtomicInteger stylusHandwriting;

    public final void refresh() {
        AtomicReference atomicReference = this.directWriting;
        ContentResolver contentResolver =
                AppContextHolder.context
                        .getContentResolver();
        this.defaultInputMethod.set(
                Settings.Secure.getString(contentResolver, "default_input_method"));
        try {
            atomicReference.set(
                    Integer.valueOf(
                            Settings.System.getInt(
                                    contentResolver, "direct_writing")));
        } catch (SecurityException
                | Settings.SettingNotFoundException e) {
            // A missing setting or a refused read stores null, not a stale value, so an absent
            // value can be told apart from a real 0.
            atomicReference.set(null);
        }
        AtomicInteger atomicInteger = this.stylusHandwriting;
        // From API 34 the handwriting value is read from the secure table with default 1. Older
        // releases read the global table, where an absent setting stores -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            atomicInteger.set(
                    Settings.Secure.getInt(
                            contentResolver, "stylus_handwriting_enabled", /* def= */ 1));
            return;
        }
        atomicInteger.set(
                Settings.Global.getInt(contentResolver, "stylus_handwriting_enabled", /* def= */ -1));
    }
}
