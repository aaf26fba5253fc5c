/*
 * Coordinates the home module list. It builds and attaches a card adapter once, hands binding and
 * reordering to HomeModulesMediator, and records metrics for clicks, taps and scroll state.
 * onModuleTapped logs the visual-element interaction and then calls onModuleClicked, which records
 * histograms and does first-interaction impression bookkeeping in shared preferences. The
 * mediator's ready flag gates refreshModules and onModuleChanged.
 */
package unnamed;

import J.N;

import java.util.HashMap;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.magic_stack.HomeModulesRecyclerView;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class HomeModulesController {
    public HomeModulesRecyclerView recyclerView;
    public ImpressionTracker impressionTracker;
    public ViewHost viewHost;
    public ContentCoordinator contentCoordinator;
    public byte maxItems;
    public Helper helper;
    public PopupController popupController;
    public ModuleUiSession uiSession;
    public ModulesRecyclerObserver recyclerObserver;
    public boolean initialized;
    public boolean scrollTracked;
    public VisibilityTracker visibilityTracker;
    public HomeModulesSettings settings;
    public Callback pendingCallback;
    public kmm scrollListener;
    public LoadingHost loadingHost;
    public ItemSelectionListener2 selectionListener;
    public BooleanCell startupCell;
    public HomeModulesMediator moduleBinder;
    public ModuleProviderFactory moduleFactory;

    /**
     * Later calls find popupController set and do nothing. Each view type in loadingHost.factories
     * gets a ModuleViewBuilder and a ModuleViewBinder that share its CardViewFactory. The adapter
     * is passed to the recycler view only after every type is registered.
     */
    public final void setUpAdapter() {
        if (popupController == null) {
            Helper pool = this.helper;
            PopupController adapter = new HomeModulesAdapter(pool);
            this.popupController = adapter;
            HashMap decorationFactories = loadingHost.factories;
            for (Integer viewType : (Set<Integer>) decorationFactories.keySet()) {
                CardViewFactory factory = (CardViewFactory) decorationFactories.get(viewType);
                ModuleViewBuilder layoutHandler = new ModuleViewBuilder();
                layoutHandler.factory = factory;
                layoutHandler.controller = this;
                layoutHandler.viewType = viewType;
                ModuleViewBinder cardDetector = new ModuleViewBinder();
                cardDetector.factory = factory;
                adapter.registerType(viewType.intValue(), layoutHandler, cardDetector);
            }
            this.recyclerView.x0(adapter);
        }
    }

    public final void bindModule(PropertyModel model, int index) {
        this.moduleBinder.bindModel(model, index);
    }

    public final void onModuleClicked(int moduleType, int rank) {
        ModuleUiSession session = this.uiSession;
        boolean isStartup = session.startupSurface.value != null;
        PermissionUtil2.recordAction(9);
        ModuleMetrics.recordUserAction(moduleType, ".Module.Click");
        ModuleMetrics.recordClick(".Click", isStartup, moduleType, rank);
        HomeModulesMediator binder = this.moduleBinder;
        Profile profile = (Profile) binder.profileHolder.value;

        // A factory must be registered for moduleType, or the lookup yields null and the call
        // throws. The first-interaction block runs only when that factory has no pending module.
        if (((CardViewFactory) binder.registry.factories.get(moduleType)).getPendingModule() == null) {
            String moduleName = ModuleMetrics.getModuleName(moduleType);
            N.VOO(43, profile, moduleName);
            // Records how many impressions the module had before this first interaction.
            if (ModuleImpressionPolicy.isTracked(moduleType)) {
                boolean isStartSurface = binder.session.startupSurface.value != null;
                SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
                PluralFormatter fac = PrefKeyFactory.moduleImpressionCount;
                String key = fac.createKey(String.valueOf(moduleType));
                // The count reads as 0 when nothing was stored.
                int impression = prefs.readInt(key, 0);

                // For example, a startup click builds
                // MagicStack.Clank.NewTabPage.Startup.Module.<name>.ImpressionCountBeforeInteraction.
                StringBuilder sb = new StringBuilder("MagicStack.Clank.NewTabPage");
                if (isStartSurface) {
                    sb.append(".Startup");
                } else {
                    sb.append(".Regular");
                }
                HistogramRecorder.recordCount(
                        impression,
                        sb
                                .append(".Module.")
                                .append(ModuleMetrics.getModuleName(moduleType))
                                .append(".ImpressionCountBeforeInteraction")
                                .toString());

                // After the key is removed, a read made before any new write returns 0 again.
                ChromeSharedPreferences.getInstance().removeKey(fac.createKey(String.valueOf(moduleType)));
            }
        }
    }

    public final void onModuleTapped(int index, int moduleType) {
        int rankInList = moduleBinder.getRank(moduleType);
        ModuleUiSession uiSession = this.uiSession;
        VisualElementNode moduleContextElement = uiSession.moduleNode;
        VisualElements.attachIndex(index, 3, moduleContextElement);
        InteractionLogger clickMacro = moduleContextElement.getElement(false).getInteractionLogger();
        InteractionBuilder builder = InteractionFactory.create(uiSession.rootElement);
        builder.autoLog = false;
        // The tapped index is attached to the module element first. The interaction is then built
        // with autoLog off and logged explicitly through that element's logger.
        clickMacro.logInteraction(builder.build(), false, null);
        SuggestionState suggestionUiSession = uiSession.suggestionState;
        // Any pending suggestion anchor and data are cleared before the click is recorded.
        if (suggestionUiSession != null) {
            suggestionUiSession.anchor = null;
            suggestionUiSession.data = null;
        }
        onModuleClicked(moduleType, rankInList);
    }

    public final void recordScrollState(boolean isScrolled) {
        PropertyHost modelList = this.moduleBinder.moduleList;
        // An empty list records nothing. One item records .NotScrollable. More items record
        // .Scrollable.Scrolled or .Scrollable.NotScrolled, as one sample of 1.
        if (!modelList.isEmpty()) {
            String scrollParam = "MagicStack.Clank.NewTabPage";
            if (modelList.items.size() > 1) {
                StringBuilder scrollSuffix = new StringBuilder(scrollParam).append(".Scrollable.");
                if (isScrolled) {
                    scrollSuffix.append("Scrolled");
                } else {
                    scrollSuffix.append("NotScrolled");
                }
                scrollParam = scrollSuffix.toString();
            } else {
                scrollParam = scrollParam.concat(".NotScrollable");
            }
            HistogramRecorder.recordSample(1, scrollParam);
        }
        // Runs whether or not a sample was recorded. scrollListener is null afterwards, so a
        // second call passes null to s0.
        HomeModulesRecyclerView recyclerView = this.recyclerView;
        recyclerView.s0(this.scrollListener);
        this.scrollListener = null;
    }

    public final void refreshModules() {
        HomeModulesMediator binder = this.moduleBinder;
        // Re-shows the pending configuration with the last argument true, but only when the
        // mediator is ready and both pending values exist.
        if (binder.ready && binder.pendingConfig != null && binder.pendingController != null) {
            binder.showModules(binder.pendingConfig, binder.pendingController, true);
        }
    }

    public final void onModuleChanged(int moduleType) {
        Helper pool = this.helper;
        HomeModulesMediator binder = this.moduleBinder;
        boolean moved = false;
        if (binder.ready) {
            if (binder.activeModules.containsKey(moduleType)) {
                // The stored priority is unboxed, so an active module must have one or this
                // throws.
                int priority = ((Integer) binder.modulePriorities.get(moduleType)).intValue();
                moved = binder.moveModule(moduleType, priority);
            }
        }
        // Y is called only after a successful move, while the pool is under maxItems or holds
        // exactly one item. With maxItems 3, two items qualify and four do not.
        if (moved && (pool.items.size() < this.maxItems || pool.items.size() == 1)) {
            this.recyclerView.Y();
        }
    }
}
