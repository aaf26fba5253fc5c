/*
 * Supplies one of many objects tied to a Chrome activity reference, chosen by the byte kind fixed
 * at construction. get recomputes on every call and caches nothing, so kind 6 builds and wires a
 * fresh coordinator each time it is called. Where the result is a count or a colour, it comes back
 * as a boxed Integer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import java.util.function.Supplier;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.profiles.Profile;

public final class ViewLookupSupplier implements Supplier
{
    public ChromeActivityRef activity;
    public final byte kind;
    
    public ViewLookupSupplier(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object get() {
        final byte kind = this.kind;
        final ChromeActivityRef activity = this.activity;
        switch (kind) {
            // Any kind outside 0 to 10 returns the tab strip's item count, or 0 when there is no
            // tab view or no strip; a strip holding three tabs gives 3.
            default: {
                final TabView tabView = (TabView)activity.tabViewSupplier.get();
                if (tabView != null) {
                    final TabStrip tabStrip = (TabStrip)tabView.stripHolder.value;
                    return tabStrip != null ? tabStrip.model.tabList.items.size() : 0;
                }
                return 0;
            }
            case 10: {
                // Kind 10 requires hostFragment to be non-null when get is called.
                return activity.hostFragment.stateProvider.getState();
            }
            case 9: {
                return activity.tabContext;
            }
            case 8: {
                // Kind 8 creates a session for the incognito state as the orchestrator reports it
                // at call time.
                return ((SessionFactory5)activity.sessionFactorySupplier.get()).create(((TabModelOrchestrator)activity.tabModelOrchestratorSupplier.get()).isIncognitoActive());
            }
            case 7: {
                return activity.getTabDelegate();
            }
            case 6: {
                // Kind 6 gathers the stub, orchestrator, profile token, callbacks and containers
                // from the activity before building the coordinator.
                final int stubId = activity.getStubId();
                final ViewStub viewStub = (ViewStub)activity.hostActivity.findViewById(stubId);
                final TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator)activity.tabModelOrchestratorSupplier.get();
                final ProfileToken profileToken = activity.profileToken;
                final ActionModeCallback actionModeCallback = activity.actionModeCallback;
                final ViewAttachObserver attachObserver = activity.attachObserver;
                final FrameLayout layout = (FrameLayout)activity.hostActivity.findViewById(2130775138);
                View viewById;
                // The anchor view is looked up only when the activity reports that it has one;
                // otherwise the coordinator gets null.
                if (activity.hasAnchorView) {
                    viewById = activity.hostActivity.findViewById(2130772902);
                }
                else {
                    viewById = null;
                }
                final ActivityHost activityHost = activity.activityHost;
                final LifecycleDispatcher dispatcher = activity.getLifecycleDispatcher();
                final StubbedViewCoordinator coordinator = new StubbedViewCoordinator();
                coordinator.tabModelOrchestrator = tabModelOrchestrator;
                coordinator.viewStub = viewStub;
                coordinator.anchorView = viewById;
                coordinator.profileToken = profileToken;
                coordinator.actionModeCallback = actionModeCallback;
                coordinator.attachObserver = attachObserver;
                coordinator.container = layout;
                coordinator.activityHost = activityHost;
                final ObserverList2 observers = new ObserverList2();
                coordinator.observers = observers;
                // Without a lifecycle dispatcher, no callback is registered for this coordinator.
                if (dispatcher != null) {
                    final CoordinatorCallback callback = new CoordinatorCallback();
                    callback.coordinator = coordinator;
                    dispatcher.register(callback);
                }
                final PlaybackControlDelegate delegate = new PlaybackControlDelegate();
                delegate.player = activity;
                // The playback delegate is stored on the activity, replacing any delegate set by
                // an earlier call.
                activity.playbackDelegate = delegate;
                // A newly added observer is told at once when the coordinator is already ready.
                if (observers.addObserver(delegate) && coordinator.isReady) {
                    delegate.onReady();
                }
                final HostFragment hostFragment = activity.hostFragment;
                // The fragment's ready observer moves from its previous coordinator to this one
                // and is told at once if this one is already ready; a destroyed fragment, or a
                // coordinator that is already current, skips the move.
                if (hostFragment != null) {
                    final ReadyObserver readyObserver = hostFragment.readyObserver;
                    if (!hostFragment.isDestroyed) {
                        final StubbedViewCoordinator previous = hostFragment.coordinator;
                        if (previous != coordinator) {
                            if (previous != null) {
                                previous.observers.removeObserver(readyObserver);
                            }
                            hostFragment.coordinator = coordinator;
                            if (observers.addObserver(readyObserver) && coordinator.isReady) {
                                readyObserver.onReady();
                            }
                        }
                    }
                }
                return coordinator;
            }
            case 5: {
                return activity.activityHost.hostState;
            }
            case 4: {
                final Profile profile = (Profile)activity.profileSupplier.get();
                if (profile != null) {
                    // Kind 4 yields the feature tracker for the current profile, or null before
                    // any profile exists.
                    return FeatureTrackerUtil.getTrackerForProfile(profile);
                }
                return null;
            }
            case 3: {
                return activity.getContentHost();
            }
            case 2: {
                final ThemeColorProvider themeColorProvider = (ThemeColorProvider)activity.themeColorProviderSupplier.value;
                // Kind 2 returns 0 when no theme colour provider is available yet.
                return themeColorProvider != null ? themeColorProvider.getThemeColor() : 0;
            }
            case 1: {
                final BaseActivity hostActivity = activity.hostActivity;
                Object viewById2;
                // Kind 1 returns the view group found by a fixed id, or null when there is no host
                // activity.
                if (hostActivity != null) {
                    viewById2 = (ViewGroup)hostActivity.findViewById(2130775255);
                }
                else {
                    viewById2 = null;
                }
                return viewById2;
            }
            case 0: {
                // Kind 0 walks from the compositor view holder to its sheet manager to the content
                // view and returns null if either link is missing.
                final CompositorViewHolder compositorViewHolder = (CompositorViewHolder)activity.compositorViewHolderSupplier.value;
                Object o2;
                if (compositorViewHolder != null) {
                    final SheetManager sheetManager = compositorViewHolder.d0;
                    if (sheetManager != null) {
                        o2 = sheetManager.contentView;
                    }
                    else {
                        o2 = null;
                    }
                }
                else {
                    o2 = null;
                }
                return o2;
            }
        }
    }
}
