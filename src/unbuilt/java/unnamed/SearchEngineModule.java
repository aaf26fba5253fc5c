/*
 * Search engine list that supplies a context menu provider per engine and, on refresh, rebuilds
 * its engine lists from the result of N.OIJ.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;

public final class SearchEngineModule extends SearchEngineListBase {
    public Callback callback;

    public SearchEngineModule(
            Context context,
            Helper contentSource,
            Profile profile,
            NativePointerHolder2 urlUtilsDelegate) {
        super(context, contentSource, profile, urlUtilsDelegate);
    }

    @Override
    public final MenuDelegateFactory createMenuDelegate(TemplateUrl searchEngine) {
        // Each call makes a new provider tied to this module and the given engine.
        SearchEngineContextMenuProvider provider =
                new SearchEngineContextMenuProvider();
        provider.host = this;
        provider.templateUrl = searchEngine;
        return provider;
    }

    @Override
    public final void refreshEngines() {
        // All three lists are emptied first, so each refresh starts from empty lists.
        engines.clear();
        recentEngines.clear();
        otherEngines.clear();

        // N.OIJ is called with the pointer JniPtrUtil reads from urlService.handle. Its result is
        // converted by toEngineList, and then setEngines, setHeader and refreshViews run in that
        // order.
        List tiles =
                toEngineList((List)
                        N.OIJ(
                                5,
                                2,
                                JniPtrUtil.getNativePointer(urlService.handle)));
        setEngines(tiles);
        String string = context.getString(2132022374);
        setHeader(string);
        refreshViews();
    }
}
