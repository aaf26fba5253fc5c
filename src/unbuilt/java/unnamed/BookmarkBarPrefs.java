/*
 * Reads, writes and records metrics for two bookmark bar settings: an int visibility state and a
 * boolean show-on-all-tabs flag. Both public getters return 2 (or false) when the caller
 * suppresses the bar or isSupported fails. On desktop they read the profile's pref service
 * directly. Elsewhere they run a fallback chain: a user-set pref, then a value in
 * MetricsNameSet.prefs, then two native pref queries. Setters record histograms first and then
 * store, on desktop in the pref service and elsewhere only in MetricsNameSet.prefs.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.SharedPreferences;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class BookmarkBarPrefs {
    /**
     * The suppressed flag and isSupported are checked before any pref is read, so an unsupported
     * device gets 2 even if a state was saved.
     */
    public static int getVisibilityState(Context context, Profile profile, boolean suppressed) {
        return !suppressed && isSupported(context)
                ? DeviceInfo.isDesktop() ? getVisibilityStatePref(profile) : getVisibilityStateWithFallback(profile)
                : 2;
    }

    /**
     * Resolves in order: a user-set pref wins; otherwise a stored shared-preference value,
     * defaulting to 2 if unreadable; otherwise the native queries decide.
     */
    public static int getVisibilityStateWithFallback(Profile profile) {
        int state = 0;
        if (profile != null ? PrefServiceBridge.get(profile.getContextHandle()).hasUserValue("bookmark_bar.visibility_state") : false) {
            state = getVisibilityStatePref(profile);
        } else {
            SharedPreferences sharedPreferences = MetricsNameSet.prefs;
            if (sharedPreferences.contains("Chrome.BookmarkBar.BookmarkBarVisibilityState")) {
                state = sharedPreferences.getInt("Chrome.BookmarkBar.BookmarkBarVisibilityState", 2);
            } else {
                // Without a profile this check is false and the result is 2.
                if (profile != null ? N.ZJO(36, PrefServiceBridge.get(profile.getContextHandle()).nativePtr, "bookmark_bar.visibility_state") : false) {
                    boolean nativeFlag = profile != null ? N.ZJO(38, PrefServiceBridge.get(profile.getContextHandle()).nativePtr, "bookmark_bar.visibility_state")
                            : false;
                    int prefState = getVisibilityStatePref(profile);
                    // When the second native query is true the pref value is returned as is.
                    if (nativeFlag) {
                        return prefState;
                    }
                    // When the second native query is false and the pref reads 2, the method
                    // returns the initial 0; any other pref value falls through to 2.
                    if (prefState == 2) {
                        return state;
                    }
                }
                state = 2;
            }
        }
        return state;
    }

    /**
     * A null profile yields 2 without touching the pref service.
     */
    public static int getVisibilityStatePref(Profile profile) {
        return profile != null ? PrefServiceBridge.get(profile.getContextHandle()).getInteger("bookmark_bar.visibility_state") : 2;
    }

    /**
     * Needs both a tablet form factor and a true value in a boolean app resource.
     */
    public static boolean isSupported(Context context) {
        return DeviceFormFactor.isTablet(context) && context.getResources().getBoolean(2131099650);
    }

    public static boolean shouldShowOnAllTabs(Context context, Profile profile, boolean suppressed) {
        return !suppressed && isSupported(context)
                ? DeviceInfo.isDesktop() ? getShowOnAllTabsPref(profile) : getShowOnAllTabsWithFallback(profile)
                : false;
    }

    /**
     * Same order as the visibility fallback: a user-set pref, then the shared-preference key, then
     * the native queries.
     */
    public static boolean getShowOnAllTabsWithFallback(Profile profile) {
        boolean show = false;
        if (profile != null ? PrefServiceBridge.get(profile.getContextHandle()).hasUserValue("bookmark_bar.show_on_all_tabs") : false) {
            show = getShowOnAllTabsPref(profile);
        } else {
            SharedPreferences sharedPreferences = MetricsNameSet.prefs;
            if (sharedPreferences.contains("Chrome.BookmarkBar.ShowBookmarkBar")) {
                show = sharedPreferences.getBoolean("Chrome.BookmarkBar.ShowBookmarkBar", false);
            } else if ((profile != null ? N.ZJO(36, PrefServiceBridge.get(profile.getContextHandle()).nativePtr, "bookmark_bar.show_on_all_tabs") : false)
                    && getShowOnAllTabsPref(profile)
                    == (profile != null ? N.ZJO(38, PrefServiceBridge.get(profile.getContextHandle()).nativePtr, "bookmark_bar.show_on_all_tabs") : false)) {
                // Reached only when the first native query is true and the pref value equals the
                // second query's result, for example both true or both false; otherwise the result
                // stays false.
                show = true;
            }
        }
        return show;
    }

    public static boolean getShowOnAllTabsPref(Profile profile) {
        return profile != null ? PrefServiceBridge.get(profile.getContextHandle()).getBoolean("bookmark_bar.show_on_all_tabs") : false;
    }

    /**
     * The origin always goes into a four-bucket histogram; only origins 0 to 3 also log the state
     * into their own three-bucket histogram.
     */
    public static void recordVisibilityStateChange(int state, int origin) {
        HistogramRecorder.recordEnumeratedHistogram(origin, 4, "Bookmarks.BookmarkBar.TriState.VisibilityStateChangeOrigin");
        switch (origin) {
            case 0:
                HistogramRecorder.recordEnumeratedHistogram(state, 3, "Bookmarks.BookmarkBar.TriState.ToggledKeyboard");
                break;
            case 1:
                HistogramRecorder.recordEnumeratedHistogram(state, 3, "Bookmarks.BookmarkBar.TriState.ToggledAppearanceSettings");
                break;
            case 2:
                HistogramRecorder.recordEnumeratedHistogram(state, 3, "Bookmarks.BookmarkBar.TriState.ToggledContextMenu");
                break;
            case 3:
                HistogramRecorder.recordEnumeratedHistogram(state, 3, "Bookmarks.BookmarkBar.TriState.ToggledAppMenu");
                break;
            default:
                break;
        }
    }

    /**
     * Records the click kind into a seven-bucket histogram.
     */
    public static void recordClick(int i) {
        HistogramRecorder.recordEnumeratedHistogram(i, 7, "Bookmarks.BookmarkBar.Click");
    }

    /**
     * Picks one sample, giving the tertiary modifier priority over the primary and the primary
     * over the secondary: primary and tertiary together record 2, and none records 0.
     */
    public static void recordClickModifier(boolean primaryModifier, boolean secondaryModifier, boolean tertiaryModifier) {
        int sample = 0;
        if (tertiaryModifier) {
            sample = 2;
        } else if (primaryModifier) {
            sample = 1;
        } else if (secondaryModifier) {
            sample = 3;
        }
        HistogramRecorder.recordEnumeratedHistogram(sample, 4, "Bookmarks.BookmarkBar.ClickModifier");
    }

    /**
     * On desktop profile must be non-null because the pref service is looked up from it; elsewhere
     * profile is unused.
     */
    public static void setVisibilityState(Profile profile, int state, int origin) {
        if (DeviceInfo.isDesktop()) {
            recordVisibilityStateChange(state, origin);
            PrefServiceBridge.get(profile.getContextHandle()).setInteger(state, "bookmark_bar.visibility_state");
            return;
        }
        recordVisibilityStateChange(state, origin);
        // Non-desktop readers see this value through the shared-preference step of the fallback
        // chain, but only while no user-set pref exists.
        MetricsNameSet.prefs.edit().putInt("Chrome.BookmarkBar.BookmarkBarVisibilityState", state).apply();
    }

    /**
     * Both branches negate the value currently in effect, record the new value under a histogram
     * chosen by fromKeyboard, and store it.
     */
    public static void toggleShowOnAllTabs(Profile profile, boolean fromKeyboard) {
        if (DeviceInfo.isDesktop()) {
            boolean isShowOnAllTabsEnabled = !PrefServiceBridge.get(profile.getContextHandle()).getBoolean("bookmark_bar.show_on_all_tabs");
            String histogramName = "Bookmarks.BookmarkBar.ToggledInSettings";
            if (fromKeyboard) {
                histogramName = "Bookmarks.BookmarkBar.ToggledByKeyboardShortcut";
            }
            HistogramRecorder.recordBooleanHistogram(histogramName, isShowOnAllTabsEnabled);
            PrefServiceBridge.get(profile.getContextHandle()).setBoolean("bookmark_bar.show_on_all_tabs", isShowOnAllTabsEnabled);
            return;
        }
        // Off desktop the current value comes from the full fallback chain, so toggling stores the
        // opposite of what the user sees, not of a single stored key.
        boolean showBookmarkBar = !getShowOnAllTabsWithFallback(profile);
        String histogramName = "Bookmarks.BookmarkBar.ToggledInSettings";
        if (fromKeyboard) {
            histogramName = "Bookmarks.BookmarkBar.ToggledByKeyboardShortcut";
        }
        HistogramRecorder.recordBooleanHistogram(histogramName, showBookmarkBar);
        MetricsNameSet.prefs.edit().putBoolean("Chrome.BookmarkBar.ShowBookmarkBar", showBookmarkBar).apply();
    }
}
