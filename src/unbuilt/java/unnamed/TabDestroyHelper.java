/*
 * Clears stored data and settings for sites. clearTabProfileData makes native calls 63, optionally
 * 64, and 62 for the site's origin, then asks the site to clear its data with onComplete wrapped
 * in a CompletionRunnable. clearAllProfileData does this for every site in a SiteList through one
 * shared CountdownRunnable. destroyTabState resets content settings, permissions, pending native
 * calls and embedded exceptions through the given context.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.BrowserContextHandle;

public abstract class TabDestroyHelper {
    public static void clearTabProfileData(SiteSettingsHelper helper, SingleSiteInfo siteInfo, Runnable onComplete) {
        String url = siteInfo.address.getOrigin();

        Profile profile = helper.profile;
        N.VOO(63, profile, url);

        // Call 64 is made only when the browsing-data model is disabled.
        if (!SiteSettingsHelper.isBrowsingDataModelEnabled()) {
            N.VOO(64, profile, url);
        }

        N.VOO(62, profile, url);

        CompletionRunnable callback = new CompletionRunnable();
        // requireNonNull makes a null onComplete fail here, before any data is cleared.
        callback.delegate = (Runnable) Objects.requireNonNull(onComplete);
        siteInfo.clearData(helper, callback);
    }

    public static void clearAllProfileData(SiteSettingsHelper helper, SiteList siteList, Runnable onComplete) {
        AtomicInteger completedCount = new AtomicInteger(0);
        List sites = siteList.sites;
        int siteCount = sites.size();

        // With no sites there is nothing to count down, so onComplete runs at once.
        if (siteCount == 0) {
            onComplete.run();
            return;
        }

        // One tracker is shared by all sites: it holds the site count as total, the shared
        // AtomicInteger and the final callback.
        CountdownRunnable completionTracker = new CountdownRunnable();
        completionTracker.completedCount = completedCount;
        completionTracker.total = siteCount;
        completionTracker.onComplete = onComplete;

        for (Object next : sites) {
            SingleSiteInfo siteInfo = (SingleSiteInfo) next;
            clearTabProfileData(helper, siteInfo, completionTracker);
        }
    }

    public static void destroyTabState(BrowserContextHandle context, SingleSiteInfo siteInfo) {
        SingleSiteInfo site = siteInfo;
        Iterator simpleIt = site.contentSettingExceptions.values().iterator();
        while (simpleIt.hasNext()) {
            ContentSettingRule rule = (ContentSettingRule) simpleIt.next();
            int x = rule.type;
            // Each content-setting exception is reset by writing setting 0 for its type.
            int val = 0;
            site.setContentSetting(context, x, val);
        }

        Iterator advIt = site.permissionInfos.values().iterator();
        while (advIt.hasNext()) {
            PermissionInfo entry = (PermissionInfo) advIt.next();
            int value = entry.type;
            // A permission of type 5 is reset through its own reset call with a null argument;
            // every other type is written back as setting 0 through the site.
            if (value == 5) {
                entry.reset(context, null);
            } else {
                int settingVal = 0;
                site.setContentSetting(context, value, settingVal);
            }
        }

        // The loop walks a copy of the list, so a dispatch that changes pendingNativeCalls does
        // not disturb the iteration.
        ArrayList nativeList = new ArrayList(site.pendingNativeCalls);
        int i = 0;
        int count = nativeList.size();
        while (i < count) {
            Object elem = nativeList.get(i);
            DeferredNativeCall deferred = (DeferredNativeCall) elem;
            deferred.dispatch(context);
            i = i + 1;
        }

        // Each value here is a list of rules, and every rule in every list is set to 0
        // individually.
        Iterator messageIt = site.embeddedExceptions.values().iterator();
        while (messageIt.hasNext()) {
            List messages = (List) messageIt.next();
            Iterator it = messages.iterator();
            while (it.hasNext()) {
                ContentSettingRule rule = (ContentSettingRule) it.next();
                int settingZero = 0;
                rule.setSetting(context, settingZero);
            }
        }
    }
}
