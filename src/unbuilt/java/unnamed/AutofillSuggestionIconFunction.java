/*
 * Maps an AutofillSuggestion to an icon Drawable, or to null for a null input, using the stored
 * context and imageFetcher, which must be set first. A suggestion whose g equals 67 goes through
 * getCustomIcon with its c value. Every other suggestion goes through getSuggestionIcon with f.
 * Both paths pass the suggestion's m URL and 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.function.Function;

import org.chromium.chrome.browser.autofill.AutofillImageFetcher;
import org.chromium.components.autofill.AutofillSuggestion;
import org.chromium.url.GURL;

public final class AutofillSuggestionIconFunction implements Function {
    public Context context;
    public AutofillImageFetcher imageFetcher;

    @Override
    public final Object apply(Object obj) {
        AutofillSuggestion autofillSuggestion = (AutofillSuggestion) obj;
        Drawable drawable;
        if (autofillSuggestion == null) {
            drawable = null;
        } else {
            GURL iconUrl = autofillSuggestion.m;
            drawable = autofillSuggestion.g == 67 ? AutofillIconHelper.getCustomIcon(this.context, this.imageFetcher, iconUrl, 0, autofillSuggestion.c) : AutofillIconHelper.getSuggestionIcon(this.context, this.imageFetcher, iconUrl, autofillSuggestion.f, 0, true);
        }
        return drawable;
    }
}
