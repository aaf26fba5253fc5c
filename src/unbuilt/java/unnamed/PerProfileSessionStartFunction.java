/*
 * Runs the per-profile foreground session start steps for the given Profile inside a trace event.
 * In order, it syncs password echo through a per-profile observer, passes the configuration's
 * fontScale and the profile's PrefService to N.VFO, stores AccessibilityState.c().q under the
 * font-weight adjustment key, applies FontWeightSettings, and signals session start to the profile
 * service. Both per-profile caches are global and are created on first use.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;
import org.chromium.ui.accessibility.AccessibilityState;

public final class PerProfileSessionStartFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        // Opened before any work and closed on both the normal and the failing path; it may be
        // null, hence the null checks.
        TraceEvent traceEvent = TraceEvent.k("ChromeActivitySessionTracker.handlePerProfileForegroundSessionStart", null);
        try {
            ProfileScopedCache profileScopedCacheCreate = GlobalHolder.instance;
            // Created on the first call and stored globally, so later profiles reuse the same
            // cache.
            if (profileScopedCacheCreate == null) {
                profileScopedCacheCreate = ProfileScopedCache.create(1);
                GlobalHolder.instance = profileScopedCacheCreate;
            }
            ((PasswordEchoObserver) profileScopedCacheCreate.getOrCreate(profile, new PasswordEchoObserverFactory())).syncPasswordEcho();
            PrefService prefService = PrefServiceBridge.getPrefService(profile);
            N.VFO(AppContextHolder.context.getResources().getConfiguration().fontScale, prefService);
            ProfileScopedCache profileScopedCacheCreate2 = AccessibilityCaches.cache;
            if (profileScopedCacheCreate2 == null) {
                profileScopedCacheCreate2 = ProfileScopedCache.create(1);
                AccessibilityCaches.cache = profileScopedCacheCreate2;
            }
            ((AccessibilityPreferences) profileScopedCacheCreate2.getOrCreate(profile, new AccessibilityListenerFactory())).store.setFloat(AccessibilityState.c().q, "settings.a11y.font_weight_adjustment");
            FontWeightSettings.apply(profile);
            ProfileServiceLocator.getProfileService(profile).onSessionStart(0L);
        } catch (Throwable th) {
            // Any error from close is swallowed so that the original throwable is the one
            // rethrown.
            if (traceEvent != null) {
                try {
                    traceEvent.close();
                } catch (Throwable th2) {
                }
            }
            throw th;
        }
        if (traceEvent != null) {
            traceEvent.close();
        }
        // Returns TRUE whenever no exception escapes.
        return Boolean.TRUE;
    }
}
