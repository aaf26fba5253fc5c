/*
 * Hands a prepared background tab over to a regular TabModel. createTab passes any saved
 * TabRemovalHandler to V, takes the tab out of bgPool, drops and destroys the tab with
 * previousTabId, applies any TabState token and inserts the background tab at the requested index.
 * onEvent attaches the launcher's session info and the activity's profile token to the same tab
 * through G, when both can be found.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Token;
import org.chromium.chrome.browser.actor.background_tabs.OffscreenRenderingManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class OffscreenTabReplacer implements TabFactory {
    public BackgroundTabPool bgPool;
    public int previousTabId;
    public int tabIndex;
    public Tab initialBgTab;
    public TabRemovalHandler savedTabReference;

    @Override
    public void onEvent(TabModelOrchestrator model) {
        // Session info comes from the non-incognito model's h3() launcher and stays null without
        // one; the profile token comes only from a ChromeActivity found at this orchestrator's
        // index.
        TabModel tabModel = model.getModelByIncognito(false);
        TabLauncher3 internalTabLauncher = tabModel.h3();
        ActorRequestOptions sessionInfoToAttach =
                        internalTabLauncher != null
                                ? internalTabLauncher.getSessionInfo()
                                : null;

        int index =
                SharedCacheHolder
                        .getInstance()
                        .findModelIndex(model);

        ProfileToken actorProfileToken = null;
        if(index != -1){
            Activity activity =
                    ActivityValidator.getActivity(index);
            if (activity instanceof ChromeActivity)
                actorProfileToken =
                        ((ChromeActivity) activity)
                                .profileToken;
        }

        Tab tab = this.initialBgTab;
        OffscreenRenderingManager
                .c()
                .e(tab);

        // G runs only when both the token and the session info were found.
        if(actorProfileToken != null && sessionInfoToAttach != null)
            tab.G(actorProfileToken, sessionInfoToAttach);
    }

    @Override
    public Tab createTab(TabModel model, int index, TabState transientData) {
        Tab bgTab = this.initialBgTab;

        TabRemovalHandler storedState = this.savedTabReference;
        // The field is cleared after use, so V receives each stored reference at most once.
        if(storedState != null){
            bgTab.V(storedState);
            this.savedTabReference = null;
        }

        this.bgPool.removeTab(bgTab.getId());

        // The tab with previousTabId, if present, goes through K3().q and is destroyed before the
        // background tab is inserted at index.
        Tab targetTab = model.n(this.previousTabId);
        if(targetTab != null) {
            model
                    .K3()
                    .q(
                            targetTab
                    );
            targetTab.destroy();
        }

        // transientData may be null; otherwise its field a is cleared, and a non-null d token is
        // applied through v.
        if(transientData != null){
            transientData.a = null;
            Token token = transientData.d;
            if(token != null)
                bgTab
                        .v(token);
        }

        model
                .X1(
                        bgTab,
                        index,
                        3,
                        1
                );

        // w3 and H3 run only for a TabState with o set, after the insertion.
        if(transientData != null && transientData.o){
            model.w3(bgTab.getId(), false);
            model.H3(bgTab.getId(), index);
        }

        return bgTab;
    }
}
