/*
 * Builds an event report and hands it to the native N.VOOOOOO call. Only events with a promo title
 * are reported. Event codes come from the event id and the referrer, and a 50-character salt is
 * derived from the device's Android ID. These are passed on with the app id, the language code and
 * the callback.
 */
package unnamed;

import J.N;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.ProfileManager;

public final class RlzEventReporter
{
    public static void reportEvent(SearchEnginePromoPolicy promoPolicy, int eventId, String referrer, Callback rlzSaltCallback)
    {
        String appId = promoPolicy.getPromoTitle(eventId);
        // A null title means nothing is reported and the callback is never passed on.
        if (appId != null)
        {
            List rlzEventsList = new ArrayList();
            String rlzEvents;
            // Example: eventId 1 with referrer "google.com" adds CEI, CEB and CEF, joined later as
            // "CEI,CEB,CEF".
            if (eventId == 1 || eventId == 2)
            {
                rlzEventsList.add("CEI");
            }

            if (!TextUtils.isEmpty(referrer))
            {
                rlzEventsList.add("CEB");
            }

            // At most one of CEF, CES and CEA is added; a referrer starting with "google." takes
            // CEF even if it also equals the host name.
            if (referrer.startsWith("google."))
            {
                rlzEventsList.add("CEF");
            }
            else if (referrer.equals(promoPolicy.getHostName()))
            {
                rlzEventsList.add("CES");
            }
            else if (!TextUtils.isEmpty(referrer))
            {
                rlzEventsList.add("CEA");
            }

            ContentResolver resolver = AppContextHolder.applicationContext.getContentResolver();
            final String androidId = Settings.Secure.getString(resolver, "android_id");
            String sha1Hex = "";
            if (androidId != null)
            {
                NamedValue namedValue = new NamedValue(androidId);
                namedValue.displayName = "RLZSalt";
                sha1Hex = DigestUtil.digestHex(namedValue);
                if (sha1Hex == null)
                {
                    sha1Hex = "";
                }
            }
            // toUpperCase uses the default locale, so the salt's letters follow that locale's case
            // rules.
            sha1Hex = sha1Hex.toUpperCase(Locale.getDefault());
            StringBuilder builder = new StringBuilder();
            // The isEmpty guard prevents an endless loop when no digest was produced, leaving an
            // empty salt. Otherwise the digest repeats until it reaches 50 characters and is cut
            // to 50: a 40-character digest builds 80 characters and keeps the first 50.
            while (!sha1Hex.isEmpty() && builder.length() < 50)
            {
                builder.append(sha1Hex);
            }
            sha1Hex = builder.substring(0, Math.min(50, builder.length()));

            rlzEvents = TextUtils.join(",", rlzEventsList);

            String languageCode = Locale.getDefault().getLanguage();

            N.VOOOOOO(1, ProfileManager.b(), appId, languageCode, rlzEvents, sha1Hex, rlzSaltCallback);
        }
    }
}
