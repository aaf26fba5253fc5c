/*
 * Parses a JSON search engine description from the secure setting selected_search_engine_chrome
 * into SearchEngineDetails and passes its fields, with templateUrlService.c, to N.ZJOOOOOOOOOOO.
 * Each outcome is logged through SearchEngineChoiceMetrics.logStep: 4 when the setting is absent,
 * 5 when the JSON is unusable, 6 when the call returns false and 7 once the run reaches the end.
 * Before the call the current default engine's type is recorded as a histogram and a preference;
 * after a true result the apply time is stored. The propagated package name and version are saved
 * whenever the call is reached, whatever it returns.
 */
package unnamed;

import J.N;

import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import org.chromium.base.ApkInfo;
import org.chromium.chrome.browser.locale.LocaleManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the search engine chosen in the OS settings, adds it to Chrome and records the outcome.
 */
public final class SearchEngineChoiceActuator implements Runnable {
  public TemplateUrlService templateUrlService;
  public boolean forceApply;
  public String propagatedPackageName;

  @Override
  public final void run() {
    TemplateUrlService templateUrlService =
        this.templateUrlService;
    String propagatedPackageName =
        this.propagatedPackageName;
    boolean forceApply =
        this.forceApply;
    // The stage is set to 1 before any check, and this method does not set it again, so the early
    // returns leave it at 1.
    RegionalCapabilities.instance.setStage(1);

    ContentResolver cr = bi6.a.getContentResolver();
    String value =
        Settings.Secure.getString(cr, "selected_search_engine_chrome");
    // A missing setting ends the run after step 4, with no preference written.
    if (value == null) {
      SearchEngineChoiceMetrics.logStep(4);
      return;
    }

    SearchEngineDetails searchEngineDetails;
    // Malformed text or a missing name, keyword or search_url makes these calls throw, which ends
    // in the same null outcome as an empty required value.
    try {
      JSONObject json = new JSONObject(value);
      String name = json.getString("name");
      String keyword = json.getString("keyword");
      String searchUrl = json.getString("search_url");
      // Name, keyword and search URL are required; the other values are optional.
      if (!name.isEmpty() && !keyword.isEmpty() && !searchUrl.isEmpty()) {
        String suggestUrl = SearchEngineDetails.optionalString(json, "suggest_url");
        String faviconUrl = SearchEngineDetails.optionalString(json, "favicon_url");
        String newTabUrl = SearchEngineDetails.optionalString(json, "new_tab_url");
        String imageUrl = SearchEngineDetails.optionalString(json, "image_url");
        String imagePostParams =
            SearchEngineDetails.optionalString(json, "image_url_post_params");
        String imageTranslateUrl =
            SearchEngineDetails.optionalString(json, "image_translate_url");
        String sourceLanguageParam =
            SearchEngineDetails.optionalString(json, "image_translate_source_language_param");
        String targetLanguageParam =
            SearchEngineDetails.optionalString(json, "image_translate_target_language_param");
        searchEngineDetails = new SearchEngineDetails();
        searchEngineDetails.name = name;
        searchEngineDetails.keyword = keyword;
        searchEngineDetails.searchUrl = searchUrl;
        searchEngineDetails.suggestUrl = suggestUrl;
        searchEngineDetails.faviconUrl = faviconUrl;
        searchEngineDetails.newTabUrl = newTabUrl;
        searchEngineDetails.imageUrl = imageUrl;
        searchEngineDetails.imagePostParams = imagePostParams;
        searchEngineDetails.imageTranslateUrl = imageTranslateUrl;
        searchEngineDetails.imageTranslateSourceLanguageParam = sourceLanguageParam;
        searchEngineDetails.imageTranslateTargetLanguageParam = targetLanguageParam;
      } else {
        searchEngineDetails = null;
      }
    } catch (JSONException e) {
      searchEngineDetails = null;
    }
    // Null covers both unparsable JSON and an empty required value; either logs step 5 and stops.
    if (searchEngineDetails == null) {
      SearchEngineChoiceMetrics.logStep(5);
      return;
    }

    // This service is looked up through TemplateUrlServiceHelper and used only to read the current
    // default; only the field's c is passed to the apply call.
    TemplateUrlService service =
        TemplateUrlServiceHelper.getTemplateUrlService(ProfileManager.b());
    TemplateUrl defaultSearchEngine = service.b();
    int defaultTypeBefore;
    // Without a default engine the recorded type is -1; otherwise it is whatever service.d gives
    // for defaultSearchEngine.d().
    if (defaultSearchEngine == null) {
      defaultTypeBefore = -1;
    } else {
      defaultTypeBefore = service.d(defaultSearchEngine.d());
    }

    HistogramRecorder.recordEnumeration(defaultTypeBefore,
        83,
        "Android.SearchEngineChoice.SearchEngineBeforeChoicePrompt");
    // Stored before the apply call, so this value remains recorded even when that call returns
    // false.
    ChromeSharedPreferences.getInstance().l(defaultTypeBefore,
        "search_engine_choice_default_type_before");

    String name = searchEngineDetails.name;
    String keyword = searchEngineDetails.keyword;
    String searchUrl = searchEngineDetails.searchUrl;
    String suggestUrl = searchEngineDetails.suggestUrl;
    String iconUrl = searchEngineDetails.faviconUrl;
    String newTabUrl = searchEngineDetails.newTabUrl;
    String imageUrl = searchEngineDetails.imageUrl;
    String imagePostParams = searchEngineDetails.imagePostParams;
    String imageTranslateUrl = searchEngineDetails.imageTranslateUrl;
    String sourceLanguageParam =
            searchEngineDetails.imageTranslateSourceLanguageParam;
    String targetLanguageParam =
            searchEngineDetails.imageTranslateTargetLanguageParam;
    // The boolean result decides what follows: false logs step 6, true stores the apply timestamp.
    boolean result = N.ZJOOOOOOOOOOO(
        templateUrlService.c,
        name,
        keyword,
        searchUrl,
        suggestUrl,
        iconUrl,
        newTabUrl,
        imageUrl,
        imagePostParams,
        imageTranslateUrl,
        sourceLanguageParam,
        targetLanguageParam);
    if (!result) {
      SearchEngineChoiceMetrics.logStep(6);
    }

    // logEnd runs on both outcomes, after step 6 when the call returned false.
    SearchEngineChoiceMetrics.logEnd();

    if (result) {
      long timestampMillis = System.currentTimeMillis();
      ChromeSharedPreferences.getInstance().m(timestampMillis,
          "Chrome.SearchEngineChoice.OsChoiceAppliedTimestamp");

      // LocaleManager.b.a.l() runs only when forceApply is set and the stage reads 3 at this
      // point.
      if (forceApply && RegionalCapabilities.instance.getStage() == 3) {
        LocaleManager.b.a.l();
      }
    }

    // Package name and version are written whether or not the call returned true, and step 7
    // follows step 6 in the false case.
    long chromeVersionCode = ApkInfo.c();
    SharedPreferencesEditor sharedPreferencesEditor = ChromeSharedPreferences.getInstance().b();
    sharedPreferencesEditor.putString("search_engine_choice_propagated_package_name",
        propagatedPackageName);
    sharedPreferencesEditor.putLong("search_engine_choice_chrome_version",
        chromeVersionCode);
    sharedPreferencesEditor.apply();
    if (CommandLineFlags.getInstance().isChoiceApisDebugEnabled()) {
      Log.i("cr_DseChoiceActuator", "Check result: CHOICE_REQUEST_SUCCESS");
    }
    SearchEngineChoiceMetrics.logStep(7);
  }
}
