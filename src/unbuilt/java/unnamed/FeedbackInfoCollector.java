/*
 * Collects feedback data for a report. start builds two source lists from a profile key, records
 * the primary account, starts every system info source and any screenshot task with this
 * collector, and posts itself through ThreadUtils with a 500 ms delay. Each of these routes leads
 * to maybeComplete, which waits for the screenshot and, during the first 500 ms, for every system
 * info source. The first call that gets past those checks clears the completion callback and posts
 * it, so it fires at most once.
 */
package unnamed;

import J.N;

import android.accounts.Account;
import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.SysUtils;
import org.chromium.base.ThreadUtils;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.feedback.FamilyInfoFeedbackSource;
import org.chromium.chrome.browser.feedback.ProcessIdFeedbackSource;
import org.chromium.chrome.browser.feedback.ScreenshotTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.url.GURL;

public abstract class FeedbackInfoCollector implements Runnable {
   /**
    * Null after delivery, and maybeComplete does nothing while it is null.
    */
   public Callback completionCallback;
   public final String description;
   /**
    * Set at construction; the 500 ms window and the recorded duration are measured from this
    * point.
    */
   public final long startTimeMs = SystemClock.elapsedRealtime();
   public List feedbackSources;
   public List systemInfoSources;
   /**
    * Null unless start receives a task; completion waits on it with no time limit.
    */
   public BitmapProvider screenshotTask;
   public String accountName;
   public Account account;

   public FeedbackInfoCollector(Callback callback, String description) {
      this.description = description;
      this.completionCallback = callback;
   }

   /**
    * Empty when the feedback flag is off; the family info source is added only for profiles that
    * are not off the record.
    */
   public ArrayList createSystemInfoSources(Object key) {
      ProfileKey2 profileKey = (ProfileKey2) key;
      ArrayList sources = new ArrayList();
      if (FeedbackFlags.INSTANCE.isEnabled()) {
         Profile profile = profileKey.profile;
         sources.add(new ProfileFeedbackSource(profile));
         sources.add(new LocaleFeedbackSource());
         sources.add(new ProcessIdFeedbackSource());
         sources.add(new DisplayFeedbackSource());
         if (!profile.isOffTheRecord()) {
            FamilyInfoFeedbackSource familySource = new FamilyInfoFeedbackSource();
            familySource.b = new HashMap();
            familySource.a = profile;
            sources.add(familySource);
         }
      }

      return sources;
   }

   /**
    * Empty when the feedback flag is off. The profile key's syncId serves as the URL for the URL
    * params and dark mode sources, and several sources copy the profile's off-the-record state.
    */
   public ArrayList createFeedbackSources(Activity activity, Object key) {
      ProfileKey2 profileKey = (ProfileKey2) key;
      String url = profileKey.syncId;
      ArrayList sources = new ArrayList();
      if (FeedbackFlags.INSTANCE.isEnabled()) {
         sources.add(new SystemInfoSource());
         Profile profile = profileKey.profile;
         sources.add(new UrlParamsProvider(url));
         SettingsInfoSource settingsSource = new SettingsInfoSource();
         settingsSource.isOffTheRecord = profile.isOffTheRecord();
         sources.add(settingsSource);
         ChromeInfoSource chromeSource = new ChromeInfoSource();
         chromeSource.isOffTheRecord = profile.isOffTheRecord();
         sources.add(chromeSource);
         LowMemoryMetrics memoryMetrics = new LowMemoryMetrics();
         memoryMetrics.isOffTheRecord = profile.isOffTheRecord();
         sources.add(memoryMetrics);
         MapSupplier3 lowMemorySource = new MapSupplier3();
         (lowMemorySource.values = new HashMap(1)).put("lowmem", Boolean.toString(SysUtils.b()));
         sources.add(lowMemorySource);
         sources.add(new DefaultImeProvider());
         sources.add(new MetadataRegistry());
         sources.add(new PermissionsInfoProvider());
         String localId = profileKey.localId;
         AccountInfoSource accountSource = new AccountInfoSource();
         accountSource.localId = localId;
         sources.add(accountSource);
         GURL gurl = new GURL(url);
         DarkModeSource darkModeSource = new DarkModeSource();
         HashMap darkModeValues = new HashMap(1);
         darkModeSource.values = darkModeValues;
         // Off-the-record profiles leave the dark mode map empty, but the source is still added.
         if (!profile.isOffTheRecord()) {
            FeatureFlag featureFlag = FeatureFlagHolder.FLAG;
            boolean checkboxEnabled = ChromeFeatureMap.INSTANCE.isEnabled("DarkenWebsitesCheckboxInThemesSetting");
            String disabled = "Disabled";
            if (!checkboxEnabled) {
               darkModeValues.put("auto_dark_web_content_enabled", "Disabled");
            } else {
               // Enabled needs the first native check with the profile to pass, the activity to be
               // in night mode, and either an empty GURL a field or a second native call that does
               // not return 2.
               darkModeValues.put("auto_dark_web_content_enabled",
                     N.ZIO(2, 68, profile) && NightModeUtils.isInNightMode(activity)
                           && (gurl.a.isEmpty() || N.IIOOO(68, profile, gurl, gurl) != 2)
                     ? "Enabled" : disabled);
            }
         }

         sources.add(darkModeSource);
      }

      return sources;
   }

   /**
    * Example: at 300 ms with one unready source it returns; a call at 500 ms or later skips the
    * source check, records the duration and delivers.
    */
   public final void maybeComplete() {
      if (this.completionCallback != null) {
         BitmapProvider screenshot = this.screenshotTask;
         if (screenshot == null || screenshot.isReady()) {
            int size = this.systemInfoSources.size();
            long startTime = this.startTimeMs;
            // Waits up to 500 ms for every system info source to be ready.
            if (size > 0 && SystemClock.elapsedRealtime() - startTime < 500L) {
               for (Startable source : (List<Startable>) this.systemInfoSources) {
                  if (!source.isReady()) {
                     return;
                  }
               }
            }

            HistogramRecorder.recordDuration(SystemClock.elapsedRealtime() - startTime, "Feedback.Duration.FetchSystemInformation");
            Callback callback = this.completionCallback;
            // Cleared before posting so that later calls cannot deliver again.
            this.completionCallback = null;
            PostTask.c(7, callback.t(this));
         }
      }
   }

   /**
    * Must run before any completion check, since maybeComplete reads the system info list. Without
    * an identity manager the account fields stay null, and without a primary account the name is
    * null.
    */
   public final void start(Activity activity, ScreenshotTask screenshotTask, Object profileKey, Profile profile) {
      this.feedbackSources = this.createFeedbackSources(activity, profileKey);
      this.systemInfoSources = this.createSystemInfoSources(profileKey);
      IdentityManager identityManager = SigninServices.get().getIdentityManager(profile);
      if (identityManager != null) {
         AccountInfo accountInfo = identityManager.getPrimaryAccountInfo();
         this.account = AccountInfo.getAndroidAccountFrom(accountInfo);
         this.accountName = accountInfo == null ? null : accountInfo.b;
      }

      // Only checks that every feedback source is an ExtrasProvider.
      for (ExtrasProvider source : (List<ExtrasProvider>) this.feedbackSources) {
      }

      // A null argument keeps any task already stored.
      if (screenshotTask != null) {
         this.screenshotTask = screenshotTask;
      }

      for (Startable source : (List<Startable>) this.systemInfoSources) {
         source.start(this);
      }

      BitmapProvider screenshot = this.screenshotTask;
      if (screenshot != null) {
         screenshot.runWhenReady(this);
      }

      // Gives a later check once the window ends, even if no source calls back.
      ThreadUtils.e(this, 500L);
      // Completes at once when nothing is pending, for example with the flag off and no screenshot
      // task.
      this.maybeComplete();
   }

   @Override
   public final void run() {
      this.maybeComplete();
   }
}
