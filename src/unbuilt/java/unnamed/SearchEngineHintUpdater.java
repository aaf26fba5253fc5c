/*
 * Task that recomputes the omnibox hint from the default search engine's name and passes it to the
 * hint listener; with no listener it does nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import org.chromium.chrome.browser.omnibox.SearchEngineService;

public final class SearchEngineHintUpdater implements Task {
    public OmniboxHintState state;

    @Override
    public final void execute() {
        HintListener searchEngineHintListener = this.state.hintListener;
        if (searchEngineHintListener != null) {
            OmniboxHintState stateHolder = this.state;
            SearchEngineService searchEngineService = stateHolder.searchEngineService;
            Context context = stateHolder.context;
            String defaultEngineName = searchEngineService.i0;
            boolean shouldShortenName = true;

            String result;
            // A null or empty engine name falls back to a fixed string resource.
            if (TextUtils.isEmpty(defaultEngineName)) {
                result = context.getString(2132020774);
            } else {
                String formatString = context.getString(searchEngineService.b(shouldShortenName));
                CharSequence[] formatArgs = {searchEngineService.i0};
                // Pattern matches are stripped from the format before the name fills it;
                // Locale.ROOT keeps the formatting independent of the device locale.
                String cleanedFormat =
                        StringFormatHelper.STRIP_PATTERN.matcher(formatString).replaceAll("");
                result = String.format(Locale.ROOT, cleanedFormat, formatArgs);
            }

            searchEngineHintListener.onHintChanged(result);
        }
    }
}
