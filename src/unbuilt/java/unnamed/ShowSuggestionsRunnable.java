/*
 * Runs a chain of checks before attaching group suggestions to a tab, reporting to a PriceCallback
 * with code 16 exactly once on every path that doesn't throw. It needs a window from tab.f0(), a
 * non-null suggestion state from the supplier, a window with a0 set for which DeviceFormFactor.c
 * is false, and a live activity; failing any of them reports false. Otherwise it stores a
 * SuggestionsHolder built for the activity's id and session on the state. It then reports whether
 * attach(tab) succeeded, calling setState(1) when it did not.
 */
package unnamed;

import J.N;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.visited_url_ranking.url_grouping.CachedSuggestions;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

public final class ShowSuggestionsRunnable implements Runnable{

    public SuggestionsSupplierHolder suggestionsSupplier;
    public Tab tab;
    public PriceCallback callback;

    @Override
    public final void run() {
        SuggestionsSupplierHolder suggestions = this.suggestionsSupplier;
        Tab tab = this.tab;
        PriceCallback priceCallback = this.callback;
        Supplier supplier = suggestions.supplier;
        WindowAndroid windowAndroid = tab.f0();
        boolean success = false;
        SuggestionsHolder suggestionsHolder2 ;
        int id ;
        SuggestionsState suggestionsState;
        if (windowAndroid == null || ((GroupSuggestionServiceSupplier) supplier).get() == null) {
            priceCallback.report(16, false);
        } else {
            WindowAndroid windowAndroid2 = tab.f0();
            if (windowAndroid2.a0 == null ||
                    DeviceFormFactor.c(windowAndroid2)) {
                priceCallback.report(16, false);
            } else {
                // The activity comes from t().get(), which can be null; that case reports false
                // and returns early.
                Activity activity = (Activity) windowAndroid2.t().get();
                if (activity == null) {
                    priceCallback.report(16, false);
                    return;
                }
                // This id is passed to the native lookup and stored in the new holder.
                id = SharedCacheHolder.getInstance().getId(activity);
                suggestionsState = (SuggestionsState) ((GroupSuggestionServiceSupplier) supplier).get();
                SuggestionsHolder holder = suggestionsState.holder;
                // An existing holder triggers setState(1) before it is replaced below.
                if (holder != null) {
                    suggestionsState.setState(1);
                }
                long sessionId = suggestionsState.session.id;
                SuggestionsHolder suggestionsHolder = null;
                // Session id 0 skips the native lookup and uses a CachedSuggestions with a null
                // first argument and a SuggestionsFallback; any other id calls N.OIJ with 6, the
                // activity id and the session id.
                CachedSuggestions suggestions1 = sessionId == 0
                        ? new CachedSuggestions(null, new SuggestionsFallback()) :
                        (CachedSuggestions) N.OIJ(6, id, sessionId);
                // A null native result leaves the state's holder null, and attach still runs.
                if (suggestions1 != null) {
                    suggestionsHolder2 = new SuggestionsHolder();
                    suggestionsHolder2.id = id;
                    suggestionsHolder2.suggestions = suggestions1;
                    suggestionsHolder = suggestionsHolder2;
                }
                suggestionsState.holder = suggestionsHolder;
                // A failed attach calls setState(1) and reports false; a successful one reports
                // true.
                if (!suggestionsState.attach(tab)) {
                    suggestionsState.setState(1);
                } else {
                    success = true;
                }
                priceCallback.report(16, success);
            }
        }
    }
}
