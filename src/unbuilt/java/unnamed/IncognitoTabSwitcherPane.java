/*
 * Pane that shows the tabs of the model from mTabModelSupplier and withholds them while
 * re-authentication is pending. attachListeners registers the tab-list and group-creation
 * observers and sets mObserversAttached, which destroy reads to decide whether to unregister them.
 * showTabs gates the list on focus, visibility, the active model and pending reauth, and switches
 * label providers through selectFilter. It also measures the time from a call that found the model
 * not ready until tabs are first shown. detachListeners is skipped while the reauth controller
 * shows a dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.function.DoubleConsumer;
import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class IncognitoTabSwitcherPane extends TabView {
    public ReauthController mIncognitoReauthController;
    public TabListObserver mTabGroupModelFilterObserver;
    public TabGroupCreationObserver mTabGroupTabGroupCreationObserver;
    public Supplier mTabModelSupplier;
    public TabModelSelectionObserver mTabModelSelectionObserver;
    public DelegatingLabelProvider mEnabledLabelProvider;
    public DelegatingLabelProvider mDisabledLabelProvider;
    public PaneHost mPaneHost;
    /**
     * Set by attachListeners; destroy unregisters the model observers only when it is true.
     */
    public boolean mObserversAttached;
    public int mMode;
    public DelayedTaskFactory mDelayedTaskFactory;

    public IncognitoTabSwitcherPane(int i, Context context, PaneHostDelegate hostDelegate, boolean enabled,
            DoubleConsumer consumer, PaneConfig config, LazyProvider primaryProvider,
            LazyProvider secondaryProvider, ModeSwitcher modeSwitcher, LazyProvider extraProvider,
            View.OnClickListener listener) {
        super(i, context, hostDelegate, enabled, consumer, config, primaryProvider, secondaryProvider, modeSwitcher,
                extraProvider, listener);
    }

    /**
     * true selects mEnabledLabelProvider and false selects mDisabledLabelProvider; showTabs passes
     * false while reauth is pending.
     */
    public final void selectFilter(boolean z) {
        DelegatingLabelProvider delegatingLabelProvider;
        if (z) {
            delegatingLabelProvider = this.mEnabledLabelProvider;
        } else {
            delegatingLabelProvider = this.mDisabledLabelProvider;
        }
        this.mLabelProviderSupplier.set(delegatingLabelProvider);
    }

    @Override
    public final void destroy() {
        // The four handler tasks are removed first, so none of them runs against a pane that is
        // being torn down.
        Runnable cleanupTask = this.mCleanupTask;
        Handler handler = this.mHandler;
        handler.removeCallbacks(cleanupTask);
        handler.removeCallbacks(this.mReleaseTask);
        handler.removeCallbacks(this.mTrimTask);
        handler.removeCallbacks(this.mTimeoutTask);
        this.mIsVisibleSupplier.removeObserver(this.mVisibilityObserver);
        clearState();
        ObservableTabModel tabModel;
        // The model is fetched only after attachListeners has run, so destroy never removes
        // observers that were never added; a null model also skips the removal.
        if (!this.mObserversAttached) {
            tabModel = null;
        } else {
            tabModel = (ObservableTabModel) ((TabModelSupplierImpl) this.mTabModelSupplier).get();
        }
        if (tabModel != null) {
            tabModel.removeTabListObserver(this.mTabGroupModelFilterObserver);
            tabModel.removeGroupCreationObserver(this.mTabGroupTabGroupCreationObserver);
        }
        // The controller is optional; when it is present, the selection observer is removed from
        // its pendingItems.
        ReauthController reauthController = this.mIncognitoReauthController;
        if (reauthController != null) {
            reauthController.pendingItems.remove(this.mTabModelSelectionObserver);
        }
        DelayedTaskFactory delayedTaskFactory = this.mDelayedTaskFactory;
        if (delayedTaskFactory != null) {
            delayedTaskFactory.cancel();
        }
    }

    @Override
    public final Tab getCurrentTab() {
        return PendingTabQueue.getCurrentTab((TabModelBase) this.mTabModelSupplier.get());
    }

    @Override
    public final void attachListeners() {
        super.attachListeners();
        this.mObserversAttached = true;
        ObservableTabModel tabModel = (ObservableTabModel) ((TabModelSupplierImpl) this.mTabModelSupplier).get();
        TabListObserver tabListObserver = this.mTabGroupModelFilterObserver;
        tabModel.addTabListObserver(tabListObserver);
        tabModel.addGroupCreationObserver(this.mTabGroupTabGroupCreationObserver);
        // Tabs already in the model when the observers are added are announced directly through
        // onTabsAvailable.
        if (tabModel.getCount() > 0) {
            tabListObserver.onTabsAvailable();
        }
    }

    @Override
    public final void detachListeners() {
        ReauthController reauthController = this.mIncognitoReauthController;
        // Listeners stay attached while the controller has an active dialog; with no controller or
        // no dialog, the base detach runs.
        if (reauthController == null || reauthController.activeDialog == null) {
            super.detachListeners();
        }
    }

    @Override
    public final void refreshFromModel() {
        showTabs(((TabModel) this.mTabModelSupplier.get()).C2());
    }

    @Override
    public final void showTabs(List list) {
        TabActivityComponent component = getTabActivityComponent();
        // Without an activity component nothing happens, and mShownTimeMs is left as it was.
        if (component == null) {
            return;
        }
        TabModel model = (TabModel) ((TabModelSupplierImpl) this.mTabModelSupplier).get();
        // A missing model, or one whose F3() is false, falls through to the timing branch below.
        if (model != null && model.F3()) {
            ReauthController reauthController = this.mIncognitoReauthController;
            boolean reauthPending;
            if (reauthController != null) {
                Profile profile = reauthController.profile;
                // Reauth is pending only when a controller exists, its reauthRequired flag is set
                // and ReauthSettings reports the feature enabled for its profile.
                reauthPending = reauthController.reauthRequired && ReauthSettings.isEnabled(profile);
            } else {
                reauthPending = false;
            }
            // The list is cleared when reauth is pending, or when the pane is unfocused and either
            // not visible or not backed by the active model. For example, unfocused, visible,
            // active and no reauth shows the tabs, while focused with reauth pending clears them.
            if (!this.mIsFocused && (!(Boolean) this.mIsVisibleSupplier.value || !model.isActiveModel())
                    || reauthPending) {
                updateTabList(component, null);
                // A cleared list drops the pending start time, so no time-to-initialized sample is
                // recorded for it.
                this.mShownTimeMs = null;
                // Readiness is withdrawn only in the unfocused case; a focused pane keeps its
                // current ready value.
                if (reauthPending && !this.mIsFocused) {
                    this.mReadySupplier.set(Boolean.FALSE);
                }
            } else {
                // Sensitivity marking runs only on API 35 and above, and only when both
                // SensitiveContent features are enabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    FeatureFlagEntry flag = FeatureConstants.DEFAULT_FLAG;
                    FeatureStateMap featureMap = FeatureMaps.sInstance;
                    if (featureMap.isEnabled("SensitiveContent")
                            && featureMap.isEnabled("SensitiveContentWhileSwitchingTabs")) {
                        // The pane is sensitive as soon as any of its tabs is.
                        boolean sensitive = false;
                        Iterator iterator = model.iterator();
                        while (iterator.hasNext()) {
                            if (((Tab) iterator.next()).A()) {
                                sensitive = true;
                                break;
                            }
                        }
                        // The same flag is logged to a boolean histogram on each such call.
                        component.setSensitive(sensitive);
                        HistogramRecorder.recordBoolean(
                                "SensitiveContent.TabSwitching.IncognitoTabSwitcherPane.Sensitivity", sensitive);
                    }
                }
                updateTabList(component, list);
                // Records the milliseconds since the not-ready call stamped mShownTimeMs, then
                // clears it so that one wait yields one sample. For example, a stamp at 1000 and a
                // display at 1450 record 450.
                if (this.mShownTimeMs != null) {
                    HistogramRecorder.recordTimes(SystemClock.elapsedRealtime() - this.mShownTimeMs,
                            "Android.GridTabSwitcher.TimeToTabStateInitializedFromShown");
                    this.mShownTimeMs = null;
                }
            }
            // Labels follow reauth state on every call that reaches a ready model, whether or not
            // tabs were shown.
            selectFilter(!reauthPending);
        } else if (this.mShownTimeMs == null) {
            // Only the first not-ready call is stamped, so the recorded wait starts at the
            // earliest attempt; elapsedRealtime keeps counting during deep sleep.
            this.mShownTimeMs = SystemClock.elapsedRealtime();
        }
    }
}
