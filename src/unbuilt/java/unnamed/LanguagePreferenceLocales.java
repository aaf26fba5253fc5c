package unnamed;

import com.google.android.gms.languageprofile.LanguagePreference;
import com.google.android.gms.languageprofile.LanguagePreferenceParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.chromium.base.LocaleUtils;

/** Class to fetch the locales of the user's language preferences. */
public final class LanguagePreferenceLocales {

    /**
     * Fetches the language preferences of an account and converts them into locale strings.
     *
     * @param accountName The name of the account for which the preferences are fetched.
     * @return The locale strings converted from the LanguagePreference.U field of the fetched
     *     preferences.
     */
    public static ArrayList<String> fetchLocales(String accountName)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A new client is created on every call, and nothing is cached between fetches.
        LanguageProfileClient client =
                new LanguageProfileClient(AppContextHolder.context, null, LanguageProfileClient.API, null, MainLooperScheduler.INSTANCE);
        LanguagePreferenceParams params =
                new LanguagePreferenceParams(
                        -1.0f,
                        1,
                        2,
                        null);

        FeatureCheckBuilder builder = FeatureCheckRequest.builder();
        LanguageProfileRequest request = new LanguageProfileRequest();
        request.client = client;
        request.languageTag = accountName;
        request.params = params;
        builder.apiClient = request;
        builder.errorCode = '\u3841';
        FeatureCheckRequest featureCheckRequest = builder.build();
        SuccessTask languagePreferencesForAccount =
                client.execute(0, featureCheckRequest);
        // The task is passed with a 60 second limit before its result is read. The declared
        // TimeoutException and ExecutionException reach the caller unchanged.
        nls.b(languagePreferencesForAccount, 60L, TimeUnit.SECONDS);
        List<LanguagePreference> languagePreferences =
                (List<LanguagePreference>) languagePreferencesForAccount.getResult();
        // Locales keep the order of the returned preferences. Duplicates are not removed at this
        // point.
        ArrayList<Locale> uniqueLocales = new ArrayList<>();
        // A null result list yields an empty list rather than an error.
        if (languagePreferences != null) {
            for (LanguagePreference preference : languagePreferences) {
                Locale locale = preference.U;
                uniqueLocales.add(locale);
            }
        }
        ArrayList<String> uniqueLocaleStrings = new ArrayList<>();
        for (Locale l : uniqueLocales) {
            String languageString = LocaleUtils.c(l);
            uniqueLocaleStrings.add(languageString);
        }
        return uniqueLocaleStrings;
    }
}
