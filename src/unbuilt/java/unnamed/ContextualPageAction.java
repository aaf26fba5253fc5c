/*
 * Builds a page-action button whose click enters or leaves reader mode for the current tab. The
 * constructor copies the given ButtonData, puts this object in as the click listener, and wraps
 * the copy in one ItemEvent. createHelper updates that ItemEvent for each tab: it sets canShow,
 * and it can swap in new button data that carries buildActionData's result. Boolean observers are
 * kept in listeners and called by notifyObservers. destroy clears them and detaches the tab
 * observer that the constructor may have registered.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.tab.Tab;

public abstract class ContextualPageAction implements TabFeatureController, View.OnClickListener {
    /**
     * When false, isTabSupported rejects incognito tabs.
     */
    public boolean allowIncognito;
    /**
     * BooleanConsumer observers that notifyObservers calls in turn; destroy empties it.
     */
    public final ObserverList2 listeners = new ObserverList2();
    /**
     * One shared instance: createHelper changes and returns this same object on every call rather
     * than building a new one.
     */
    public final ItemEvent properties;
    public final ControllerHandle tabObserverSource;
    public final Supplier tabSupplier;
    /**
     * Set only when the constructor gets a non-null observer source, and removed from that source
     * in destroy.
     */
    public ModelObserver tabObserver;

    public ContextualPageAction(Supplier supplier, ControllerHandle observerSource, ButtonData er) {
        this.tabSupplier = supplier;
        this.tabObserverSource = observerSource;
        // The observer source is optional; with null, no tab observer is made and destroy skips
        // the removal.
        if (observerSource != null) {
            PageActionTabObserver observer = new PageActionTabObserver();
            observer.owner = this;
            this.tabObserver = observer;
            observerSource.addObserver(this.tabObserver);
        }
        int type = er.type;
        Drawable drawableA = er.icon;
        Drawable drawableB = er.secondaryIcon;
        View.OnLongClickListener onLongClickListener = er.onLongClickListener;
        String contentDescription = er.contentDescription;
        boolean isDynamic = er.isDynamic;
        IphBuilder builder = er.iphBuilder;
        int priority = er.priority;
        int order = er.order;
        boolean visible = er.visible;
        boolean checked = er.checked;
        boolean selectable = er.selectable;
        boolean focusable = er.focusable;
        int labelResId = er.labelResId;
        int tooltipResId = er.tooltipResId;
        int descriptionResId = er.descriptionResId;
        boolean initiallyEnabled = er.initiallyEnabled;
        boolean initiallyVisible = er.initiallyVisible;
        // A new ButtonData is built so that this object can become the click listener without
        // touching the caller's er; tabletType is computed again from type instead of being
        // copied.
        ButtonData copy = new ButtonData();
        copy.icon = drawableA;
        copy.secondaryIcon = drawableB;
        copy.onClickListener = this;
        copy.onLongClickListener = onLongClickListener;
        copy.contentDescription = contentDescription;
        copy.isDynamic = isDynamic;
        copy.iphBuilder = builder;
        copy.type = type;
        copy.tabletType = DeviceTypes.isTabletType(type);
        copy.priority = priority;
        copy.order = order;
        copy.visible = visible;
        copy.checked = checked;
        copy.selectable = selectable;
        copy.focusable = focusable;
        copy.labelResId = labelResId;
        copy.tooltipResId = tooltipResId;
        copy.descriptionResId = descriptionResId;
        copy.initiallyEnabled = initiallyEnabled;
        copy.initiallyVisible = initiallyVisible;
        this.properties = new ItemEvent(copy);
    }

    /**
     * The default gives no builder, so createHelper stores null, and while it stays null the
     * rebuild condition holds again on later calls.
     */
    public IphBuilder buildActionData(Tab tab) {
        return null;
    }

    /**
     * Passes z to each registered BooleanConsumer through an ObserverIterator over listeners.
     */
    public final void notifyObservers(boolean z) {
        ObserverIterator observerIterator = new ObserverIterator(this.listeners);
        while (observerIterator.hasNext()) {
            ((BooleanConsumer) observerIterator.next()).accept(z);
        }
    }

    /**
     * Example: a normal tab gives true, an incognito tab gives true only when allowIncognito is
     * set, and null gives false.
     */
    public boolean isTabSupported(Tab tab) {
        return tab != null && (!tab.isIncognito() || this.allowIncognito);
    }

    /**
     * Clears the observers first, then unregisters the tab observer only if the constructor
     * created one.
     */
    @Override
    public void destroy() {
        this.listeners.clear();
        ControllerHandle observerSource = this.tabObserverSource;
        if (observerSource != null) {
            observerSource.removeObserver(this.tabObserver);
        }
    }

    @Override
    public final void addObserver(final BooleanConsumer gr) {
        this.listeners.addObserver(gr);
    }

    @Override
    public final void removeObserver(final BooleanConsumer gr) {
        this.listeners.removeObserver(gr);
    }

    /**
     * canShow is written on every call, including a null tab, where it becomes false, before any
     * rebuild of the button data.
     */
    @Override
    public ItemEvent createHelper(Tab tab) {
        boolean supported = isTabSupported(tab);
        ItemEvent currentPageProperties = this.properties;
        currentPageProperties.canShow = supported;
        // A rebuild needs a tab, the dynamic flag turned on, no stored builder, and either a type
        // that is not tablet-or-window or priority 0. Example: a tablet-type button with priority
        // 2 keeps its current data.
        if (tab != null && PageActionFlags.isDynamicEnabled() && currentPageProperties.buttonData.iphBuilder == null && (!DeviceTypes.isTabletOrWindow(currentPageProperties.buttonData.type) || currentPageProperties.buttonData.priority == 0)) {
            IphBuilder buildActionData = buildActionData(tab);
            ButtonData props = currentPageProperties.buttonData;
            Drawable drawableA = props.icon;
            Drawable drawableB = props.secondaryIcon;
            View.OnClickListener onClickListener = props.onClickListener;
            View.OnLongClickListener longClickListener = props.onLongClickListener;

            String contentDescription = props.contentDescription;
            boolean isDynamic = props.isDynamic;
            int type = props.type;
            int priority = props.priority;
            int order = props.order;
            boolean visible = props.visible;
            boolean checked = props.checked;
            boolean selectable = props.selectable;
            boolean focusable = props.focusable;
            int labelResId = props.labelResId;
            int tooltipResId = props.tooltipResId;
            int descriptionResId = props.descriptionResId;
            boolean initiallyEnabled = props.initiallyEnabled;
            boolean initiallyVisible = props.initiallyVisible;
            // The old ButtonData is replaced, not changed. The other fields carry over as they
            // are, iphBuilder takes buildActionData's result, and tabletType is computed again
            // from type.
            ButtonData er = new ButtonData();
            er.icon = drawableA;
            er.secondaryIcon = drawableB;
            er.onClickListener = onClickListener;
            er.onLongClickListener = longClickListener;

            er.contentDescription = contentDescription;
            er.isDynamic = isDynamic;
            er.iphBuilder = buildActionData;
            er.type = type;
            er.tabletType = DeviceTypes.isTabletType(type);
            er.priority = priority;
            er.order = order;
            er.visible = visible;
            er.checked = checked;
            er.selectable = selectable;
            er.focusable = focusable;
            er.labelResId = labelResId;
            er.tooltipResId = tooltipResId;
            er.descriptionResId = descriptionResId;
            er.initiallyEnabled = initiallyEnabled;
            er.initiallyVisible = initiallyVisible;
            currentPageProperties.buttonData = er;
        }
        return currentPageProperties;
    }

    @Override
    public void onClick(View view) {
        // After recording the click, the three stored reader-mode action preferences are removed,
        // so later checks of them find no stored count or timestamps.
        ReaderModeState.onActionClicked();
        SharedPreferencesManager sharedPreferencesManager = ChromeSharedPreferences.getInstance();
        sharedPreferencesManager.removeKey("Chrome.ReaderMode.ActionShowCount");
        sharedPreferencesManager.removeKey("Chrome.ReaderMode.ActionFirstShownTimestamp");
        sharedPreferencesManager.removeKey("Chrome.ReaderMode.ActionSuppressionEndTimestamp");
        // The tab is read from the supplier at click time; with no tab or no ReaderModeTab user
        // data, the click only clears the preferences.
        Tab tab = (Tab) this.tabSupplier.get();
        if (tab != null) {
            ReaderModeTab readerModeTab = (ReaderModeTab) tab.getUserDataHost().b(ReaderModeTab.class);
            if (readerModeTab != null) {
                // On a distiller URL the click exits reader mode and logs that; otherwise it
                // records an enumerated histogram sample and enters reader mode.
                if (GurlUtils.isDistillerUrl(tab.getUrl())) {
                    readerModeTab.exitHandler.exit();
                    EventLogger.logEvent("MobileReaderModeHidden");
                } else {
                    HistogramRecorder.recordEnumeratedHistogram(6, 7, "DomDistiller.Android.ReaderModeContextualPageActionEvent");
                    readerModeTab.enterReaderMode(3);
                }
            }
        }
    }
}
