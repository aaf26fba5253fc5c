/*
 * Runnable with two roles chosen by kind. Kind 0 checks that the owner is ready and has selectors,
 * marks cleanup as started, notifies observers, posts a kind-1 copy of itself and then calls
 * onCleanupPosted. Kind 1, unless profile.c is set, calls Y0 on one regular tab model and
 * refreshes local tab group ids in the sync service. It then prunes three tab-group preference
 * files against the tokens found in all models. Owner, profile and tabs must be set before run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.chromium.base.Token;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupStateCleanupTask implements Runnable {
    public ArrayList tabs;
    public TabGroupModelRegistry owner;
    public final byte kind;
    public Profile profile;

    public TabGroupStateCleanupTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        TabGroupModelRegistry owner = this.owner;
        // Kind 1 is the posted work; kind 0 only schedules it.
        if (this.kind != 0) {
            Profile profile = this.profile;
            ArrayList tabs = this.tabs;
            HashMap selectors = owner.selectors;
            // All kind-1 work is skipped when profile.c is set.
            if (!profile.c) {
                int size = tabs.size();
                // Only the first orchestrator that is in selectors and whose regular model is not
                // a NoOpTabModel gets Y0; the loop stops there.
                for (int i = 0; i < size; i++) {
                    TabModelOrchestrator orchestrator = (TabModelOrchestrator) tabs.get(i);
                    if (!selectors.containsKey(orchestrator)) {
                        continue;
                    }
                    TabModel model = orchestrator.getModelByIncognito(false);
                    if (!(model instanceof NoOpTabModel)) {
                        model.Y0();
                        break;
                    }
                }
                // The sync service update needs every orchestrator in tabs to be in selectors. One
                // missing entry skips this step, and the token loop below then returns before any
                // pruning.
                allRegistered: {
                    if (!profile.c) {
                        int count = tabs.size();
                        for (int i = 0; i < count; i++) {
                            if (!selectors.containsKey((TabModelOrchestrator) tabs.get(i))) {
                                break allRegistered;
                            }
                        }
                        TabGroupSyncServiceImpl syncService = TabGroupSyncFactory.getForProfile(profile);
                        if (syncService != null) {
                            ArrayList modelList = new ArrayList<>();
                            int modelCount = tabs.size();
                            for (int i = 0; i < modelCount; i++) {
                                modelList.add(((TabModelOrchestrator) tabs.get(i)).getModelByIncognito(false));
                            }
                            LocalTabGroupIds.update(syncService, modelList);
                        }
                    }
                }
                // Gathers the string form of every token from both the regular and the incognito
                // model of each orchestrator, so pruning only runs once the full set is known.
                HashSet<String> tokens = new HashSet<>();
                int count = tabs.size();
                for (int i = 0; i < count; i++) {
                    TabModelOrchestrator orchestrator = (TabModelOrchestrator) tabs.get(i);
                    if (!selectors.containsKey(orchestrator)) {
                        return;
                    }
                    for (boolean incognito : new boolean[] {false, true}) {
                        for (Token token : (Set<Token>) orchestrator.getModelByIncognito(incognito).b0()) {
                            tokens.add(token.toString());
                        }
                    }
                }
                // The same token set is passed for the titles, colors and collapsed preference
                // files, each opened in mode 0.
                TabGroupTokenPrefs.prune(AppContextHolder.applicationContext.getSharedPreferences("tab_group_titles_token", 0), tokens);
                TabGroupTokenPrefs.prune(AppContextHolder.applicationContext.getSharedPreferences("tab_group_colors_token", 0), tokens);
                TabGroupTokenPrefs.prune(AppContextHolder.applicationContext.getSharedPreferences("tab_group_collapsed_token", 0), tokens);
            }
        } else {
            Profile profile = this.profile;
            ArrayList tabs = this.tabs;
            // Scheduling happens only when the owner is ready and has at least one selector;
            // cleanupStarted is set and each observer's onShown runs before posting.
            if (owner.ready && !owner.selectors.isEmpty()) {
                owner.cleanupStarted = true;
                ObserverIterator iterator = new ObserverIterator(owner.observers);
                while (iterator.hasNext()) {
                    ((LifecycleListener4) iterator.next()).onShown();
                }
                DelayedTaskFactory taskFactory = owner.taskFactory;
                // The posted task is a kind-1 copy with the same owner, profile and tabs, wrapped
                // by the owner's taskFactory and passed to PostTask.c with 7.
                TabGroupStateCleanupTask task = new TabGroupStateCleanupTask((byte) 1);
                task.owner = owner;
                task.profile = profile;
                task.tabs = tabs;
                PostTask.c(7, taskFactory.wrap(task));
                owner.onCleanupPosted();
            }
        }
    }
}
