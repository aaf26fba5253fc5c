/*
 * Styles settings fragments and highlights one preference row by key. applyHighlightStyle applies
 * a theme overlay at most once per fragment, tracked in themedSettings. When the provider is
 * available, a MainSettings fragment gets fixed margins, corner radius and color through
 * setStyles; otherwise a PreferenceStyleHolder with per-row styles is kept in itemStates and
 * attached to the fragment's RecyclerView. highlightPreference and highlightKey look up the
 * adapter position for a key, post a DeferredCall on mainHandler while the row or its view holder
 * is missing, and otherwise scroll to and highlight it. Only one delayed HighlightTask is kept in
 * pendingRunnable at a time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.MultiColumnSettings;

public final class PreferenceHighlighter {
    public HighlightCallback callback;
    /**
     * The one HighlightTask waiting on mainHandler; scheduleHighlight and highlightPreference
     * cancel it before replacing or clearing it, so only the latest request can run.
     */
    public Runnable pendingRunnable;
    public Runnable pendingCallback;
    /**
     * Created lazily by scrollTo and reused for every later sub-part style lookup.
     */
    public PreferenceStyleCalculator layoutHelper;
    /**
     * Fragment to its PreferenceStyleHolder; while this map is non-empty, scrollToPreference
     * defers its scroll instead of calling scrollToKey.
     */
    public final HashMap itemStates = new HashMap();
    /**
     * Fragment to its current global layout listener, so addLayoutListener can remove the old
     * listener before registering a new one.
     */
    public final HashMap layoutListeners = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fragments that already received the theme overlay; add returning false is what stops the
     * style being applied twice.
     */
    public final HashSet themedSettings = new HashSet();
    public final ContextThemeWrapper context;
    public final MultiColumnSettingsHost settingsProvider;

    public PreferenceHighlighter(ContextThemeWrapper context, MultiColumnSettingsHost settingsProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
    }

    public final void applyHighlightStyle(HighlightPreference preference) {
        // This branch runs only for MainSettings while the provider is available; a null context
        // returns without changing anything.
        if (this.settingsProvider.isAvailable() && (preference instanceof MainSettings)) {
            MainSettings settings = (MainSettings) preference;
            Context context = settings.getContext();
            if (context != null) {
                // The fragment leaves the per-row holder path here, so its holder is removed from
                // itemStates and passed back to the RecyclerView.
                PreferenceStyleHolder holder = (PreferenceStyleHolder) this.itemStates.remove(settings);
                if (holder != null && settings.recyclerView != null) {
                    settings.recyclerView.p0(holder);
                }
                // The overlay and the adapter swap happen only on the first call for a fragment,
                // because add returns false after that.
                if (this.themedSettings.add(settings)) {
                    context.getTheme().applyStyle(2132084844, true);
                    if (settings.recyclerView != null) {
                        // Re-attach the adapter so that views are rebuilt with the new theme.
                        ListAdapterBase adapter = settings.recyclerView.M();
                        settings.recyclerView.x0(null);
                        settings.recyclerView.x0(adapter);
                    }
                }
                int startMargin = this.context.getResources().getDimensionPixelSize(2131234311);
                int endMargin = this.context.getResources().getDimensionPixelSize(2131234313);
                float cornerRadius = this.context.getResources().getDimensionPixelSize(2131234314);
                int backgroundColor = ThemeColors.getColor(context, ThemeAttributes.resolveResourceId(2131034607, context, "SemanticColorUtils"));
                MultiColumnSettings multiColumnSettings = this.settingsProvider.getSettings();
                Object defaultParams = PreferenceStyleParams.DEFAULT;
                int itemSpacing = this.context.getResources().getDimensionPixelSize(2131234330);
                PreferenceStyleParams styles = new PreferenceStyleParams();
                styles.applyBackground = true;
                styles.startMargin = startMargin;
                styles.endMargin = endMargin;
                // The same radius fills all eight slots of the array.
                styles.cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
                styles.backgroundColor = backgroundColor;
                styles.itemSpacing = itemSpacing;
                styles.settings = settings;
                settings.setStyles(multiColumnSettings, styles);
                return;
            }
            return;
        }
        // All other cases land here: a MainSettings fragment has its setStyles values cleared with
        // nulls and then takes the per-row holder path like any other preference.
        boolean isMainSettings = preference instanceof MainSettings;
        if (isMainSettings) {
            ((MainSettings) preference).setStyles(null, null);
        }
        Context context2 = preference.getContext();
        if (context2 != null) {
            if (this.themedSettings.add(preference)) {
                context2.getTheme().applyStyle(2132084844, true);
            }

            RecyclerView recyclerView = preference.recyclerView;
            if (recyclerView != null) {
                PreferenceStyleCalculator calculator = new PreferenceStyleCalculator(this.context);
                // With the provider available, only non-MainSettings fragments can reach this
                // line, and for them groupColor is zeroed.
                if (this.settingsProvider.isAvailable()) {
                    calculator.groupColor = 0;
                }

                if (isMainSettings) {
                    calculator.settings = (MainSettings) preference;
                }
                // A holder is created and registered only once per fragment; later calls reuse it
                // and just rebuild its styles.
                PreferenceStyleHolder holder = (PreferenceStyleHolder) this.itemStates.get(preference);
                if (holder == null) {
                    holder = new PreferenceStyleHolder();
                    holder.calculator = calculator;
                    holder.dirty = true;
                    this.itemStates.put(preference, holder);
                    recyclerView.h(holder);
                    if (preference.recyclerView != null) {
                        ListAdapterBase adapter2 = preference.recyclerView.M();
                        preference.recyclerView.x0(null);
                        preference.recyclerView.x0(adapter2);
                    }
                }
                // Styles are rebuilt from every preference on the screen on each call and marked
                // dirty, so that changed preferences are picked up.
                holder.styles = calculator.buildPreferenceStyles(PreferenceUtils.getAllPreferences(preference.getPreferenceScreen()));
                holder.dirty = true;
                recyclerView.Y();
            }
        }
    }

    /**
     * Walks the fragment tree depth-first: it styles each added HighlightPreference and recurses
     * into the children of every added fragment, whether or not that fragment is a preference.
     * Null or unadded fragments are skipped together with their whole subtree.
     */
    public final void applyToAll(BundleHolder bundleHolder) {
        for (Fragment2 fragment : (List<Fragment2>) bundleHolder.children.getItems()) {
            if (fragment != null && fragment.isAdded()) {
                if (fragment instanceof HighlightPreference) {
                    applyHighlightStyle((HighlightPreference) fragment);
                }
                applyToAll(fragment.getChildHolder());
            }
        }
    }

    /**
     * Keeps at most one LayoutListener per preference: an earlier one is removed from the view
     * tree before its replacement is added and stored. Does nothing while the view is null.
     */
    public final void addLayoutListener(HighlightPreference targetPreference) {
        if (targetPreference.view == null) {
            return;
        }
        if (this.layoutListeners.containsKey(targetPreference)) {
            targetPreference.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.layoutListeners.get(targetPreference));
        }
        LayoutListener layoutListener = new LayoutListener();
        layoutListener.preference = targetPreference;
        layoutListener.highlighter = this;
        targetPreference.view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        this.layoutListeners.put(targetPreference, layoutListener);
    }

    /**
     * A non-null subKey replaces key and sets the sub-part flag passed on. While the key is absent
     * the call reposts itself each loop, stopping once view or recyclerView is null.
     */
    public final void highlightPreference(HighlightPreference targetPreference, String key, String subKey, int i) {
        if (targetPreference.view == null || targetPreference.recyclerView == null) {
            return;
        }
        KeyedPreferenceAdapter adapter = (KeyedPreferenceAdapter) targetPreference.recyclerView.M();
        boolean hasSubKey = subKey != null;
        if (hasSubKey) {
            key = subKey;
        }
        // After a sub-key replaces the key, that sub-key is used both for the lookup and for the
        // scroll at the end.
        int indexOfKey = adapter.indexOfKey(key);
        if (indexOfKey < 0) {
            // The item is not in the adapter yet; retry on the next loop.
            DeferredCall deferredCall = new DeferredCall((byte) 0);
            deferredCall.handler = this;
            deferredCall.target = targetPreference;
            deferredCall.tag = key;
            deferredCall.flag = hasSubKey;
            deferredCall.code = i;
            this.mainHandler.post(deferredCall);
            return;
        }
        // Cancelling here stops an older highlight from firing even when this call finds no bound
        // view holder and schedules nothing new.
        if (this.pendingRunnable != null) {
            this.mainHandler.removeCallbacks(this.pendingRunnable);
        }
        this.pendingRunnable = null;
        ChildSelectListener selectListener = new ChildSelectListener();
        selectListener.owner = targetPreference;
        selectListener.position = indexOfKey;
        selectListener.recycler = targetPreference.recyclerView;
        selectListener.selected = hasSubKey;
        selectListener.depth = i;
        selectListener.selectionHandler = this;
        targetPreference.recyclerView.i(selectListener);
        // If the row is already bound, the highlight is scheduled now; if not, only the registered
        // listener and the scroll below are set up.
        ViewHolderBase holder = targetPreference.recyclerView.I(indexOfKey);
        if (holder != null) {
            scheduleHighlight(targetPreference.recyclerView, selectListener, targetPreference, holder.itemView, indexOfKey, hasSubKey, i);
        }
        scrollToPreference(targetPreference, key);
    }

    /**
     * Unlike highlightPreference, this retries until a bound view holder exists at the key's
     * position, then calls scrollTo directly instead of scheduling a delayed task.
     */
    public final void highlightKey(HighlightPreference targetPreference, String str, boolean z, int i) {
        if (targetPreference.view == null || targetPreference.recyclerView == null) {
            return;
        }
        RecyclerView recyclerView = targetPreference.recyclerView;
        int indexOfKey = ((KeyedPreferenceAdapter) recyclerView.M()).indexOfKey(str);
        ViewHolderBase holder = recyclerView.I(indexOfKey);
        if (holder == null) {
            // The view is not bound yet; retry on the next loop.
            DeferredCall deferredCall = new DeferredCall((byte) 1);
            deferredCall.handler = this;
            deferredCall.target = targetPreference;
            deferredCall.tag = str;
            deferredCall.flag = z;
            deferredCall.code = i;
            this.mainHandler.post(deferredCall);
            return;
        }
        scrollTo(targetPreference, holder.itemView, indexOfKey, z, i);
        scrollToPreference(targetPreference, str);
    }

    /**
     * Calls scrollToKey at once only when no style holders and no layout listeners are registered;
     * otherwise it hands the key to a PendingHighlightCheck attached to the RecyclerView. In both
     * cases a new RecyclerAttachListener is added on every call.
     */
    public final void scrollToPreference(HighlightPreference targetPreference, String key) {
        RecyclerView recyclerView = targetPreference.recyclerView;
        if (this.itemStates.isEmpty() && this.layoutListeners.isEmpty()) {
            targetPreference.scrollToKey(key);
        } else {
            PendingHighlightCheck pendingExec = new PendingHighlightCheck();
            pendingExec.preference = targetPreference;
            pendingExec.key = key;
            pendingExec.recyclerView = recyclerView;
            recyclerView.k(pendingExec);
        }
        RecyclerAttachListener attachListener = new RecyclerAttachListener();
        attachListener.view = recyclerView;
        attachListener.highlighter = this;
        recyclerView.j(attachListener);
    }

    /**
     * Replaces any waiting task with a new HighlightTask that carries all the arguments and posts
     * it 200 ms later, so a quick series of calls leaves only the last one to run.
     */
    public final void scheduleHighlight(RecyclerView recyclerView, RecyclerViewCallback selectListener, HighlightPreference targetPreference, View itemView, int position, boolean z3, int i) {
        Runnable pendingRunnable = this.pendingRunnable;
        Handler mainHandler = this.mainHandler;
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
        }
        HighlightTask highlightTask = new HighlightTask();
        highlightTask.highlighter = this;
        highlightTask.recycler = recyclerView;
        highlightTask.selectListener = selectListener;
        highlightTask.preference = targetPreference;
        highlightTask.itemView = itemView;
        highlightTask.position = position;
        highlightTask.selected = z3;
        highlightTask.depth = i;
        this.pendingRunnable = highlightTask;
        mainHandler.postDelayed(highlightTask, 200L);
    }

    /**
     * Builds a view and offset pair for the target and posts a ScrollTask with it. For a sub-part,
     * the childIndex-th selectable descendant replaces the row and takes offsets from freshly
     * built styles. Otherwise the row keeps its own view and takes offsets from the holder's
     * cached styles when targetIndex is in range. Example: with three selectable children and
     * childIndex 1, the second child and its style are used; with childIndex 3 the row is used
     * with its default offsets.
     */
    public final void scrollTo(HighlightPreference preference, View itemView, int targetIndex, boolean isSubPart, int childIndex) {
        ViewAnimationParams offsets = new ViewAnimationParams(1);
        ViewPresenterPair result = new ViewPresenterPair(itemView, offsets);
        if (isSubPart) {
            ArrayList childViews = new ArrayList<>();
            ViewStyler.collectSelectableViews(itemView, childViews);
            if (!childViews.isEmpty() && childIndex < childViews.size()) {
                PreferenceStyleCalculator calc = this.layoutHelper;
                if (calc == null) {
                    calc = new PreferenceStyleCalculator(this.context);
                    this.layoutHelper = calc;
                }
                List styles = calc.buildViewStyles(childViews);
                ViewStyle targetStyle = (ViewStyle) styles.get(childIndex);
                // The float offsets are truncated to int when they are copied into pendingCount
                // and retryCount.
                offsets.pendingCount = (int) targetStyle.offsetX;
                offsets.retryCount = (int) targetStyle.offsetY;
                result = new ViewPresenterPair((View) childViews.get(childIndex), offsets);
            }
        } else {
            PreferenceStyleHolder holder = (PreferenceStyleHolder) this.itemStates.get(preference);
            if (holder != null) {
                ArrayList cachedStyles = holder.styles;
                ViewStyle targetStyle = (cachedStyles != null && targetIndex >= 0 && targetIndex < cachedStyles.size()) ? (ViewStyle) holder.styles.get(targetIndex) : null;
                if (targetStyle != null) {
                    offsets.pendingCount = (int) targetStyle.offsetX;
                    offsets.retryCount = (int) targetStyle.offsetY;
                }
            }
        }
        HighlightUtils.applyParams(result.view, result.presenter);
        ScrollTask scrollTask = new ScrollTask();
        scrollTask.owner = this;
        scrollTask.presenter = result;
        this.mainHandler.post(scrollTask);
    }
}
