/*
 * Keeps the adaptive toolbar button in step with the current tab. refreshSuggestions hands one
 * shared PriceCallback to every TabObserver2 in handlers and posts a TimeoutTask 300 ms later on
 * the main looper. Without a usable tab it goes straight to updateButtonVariant(0).
 * updateButtonVariant notifies every handler, then records and applies the variant unless the
 * tab's config is suppressed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public final class AdaptiveButtonController {
    public ProfileSupplier profileSupplier;
    public CardObserver tabSupplier;
    public AdaptiveToolbarFragment toolbarController;
    public BookmarkLogger dispatcher;
    public PriceCallback pendingRequest;
    public TabObservationHandle tracker;
    public HashMap handlers;

    /**
     * Returns null for a missing or off-the-record profile, or when the GroupSuggestionService
     * flag is off; otherwise the service is fetched or created through
     * GroupSuggestionServiceFactory.SERVICES for that profile.
     */
    public final GroupSuggestionService getGroupSuggestionService() {
        Profile profile = (Profile) this.profileSupplier.get();
        GroupSuggestionService service = null;
        if (profile != null && !profile.isOffTheRecord()) {
            ProfileKeyedMap services = GroupSuggestionServiceFactory.SERVICES;
            FeatureMap featureMap = FeatureMaps.DEFAULT;
            if (FeatureList.flagsInstance.isEnabled("GroupSuggestionService")) {
                service = (GroupSuggestionService) GroupSuggestionServiceFactory.SERVICES.getOrCreate(profile, new GroupSuggestionServiceCreator());
            }
        }
        return service;
    }

    /**
     * A tab counts only if the profile exists and is not off the record, and the supplied tab is
     * neither incognito nor destroyed; anything else yields null.
     */
    public final Tab getCurrentTab() {
        Profile profile = (Profile) this.profileSupplier.get();
        Tab tab = null;
        if (profile != null && !profile.isOffTheRecord()) {
            Tab current = (Tab) this.tabSupplier.value;
            if (current != null && !current.isIncognito() && !current.isDestroyed()) {
                tab = current;
            }
        }
        return tab;
    }

    public final void refreshSuggestions() {
        Tab tab = this.getCurrentTab();
        if (tab == null) {
            this.updateButtonVariant(0);
        } else {
            HashMap handlers = this.handlers;
            // No handlers means there is nothing to ask, so no request is created and the button
            // stays as it is.
            if (!handlers.isEmpty()) {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                PriceCallback request = new PriceCallback();
                request.pendingResults = new HashMap<>();
                request.handler = handler;
                request.observers = handlers;
                // Every handler key gets a null entry before any observer runs, so the request
                // holds one slot per handler from the start.
                for (Integer key : (Set<Integer>) handlers.keySet()) {
                    request.pendingResults.put(key, null);
                }
                this.pendingRequest = request;
                SuggestionListener listener = new SuggestionListener();
                listener.controller = this;
                request.listener = listener;
                request.startTimeMillis = System.currentTimeMillis();
                for (TabObserver2 observer : (Collection<TabObserver2>) request.observers.values()) {
                    observer.onTabUpdated(tab, request);
                }
                Handler requestHandler = request.handler;
                TimeoutTask timeoutTask = new TimeoutTask();
                timeoutTask.request = request;
                // The timeout is posted on the same main-looper handler 300 ms after all observers
                // were called, whether or not they have answered.
                requestHandler.postDelayed(timeoutTask, 300L);
            }
        }
    }

    public final void updateButtonVariant(int variant) {
        for (TabObserver2 observer : (Collection<TabObserver2>) this.handlers.values()) {
            observer.onTabIndexChanged((Tab) this.tabSupplier.value, variant);
        }
        AdaptiveToolbarFragment toolbar = this.toolbarController;
        TabFeatureController featureController = toolbar.featureController;
        if (featureController != null) {
            CardObserver toolbarTabSupplier = toolbar.tabSupplier;
            if (toolbarTabSupplier != null) {
                Tab tab = (Tab) toolbarTabSupplier.value;
                if (tab != null) {
                    ItemEvent event = featureController.createHelper(tab);
                    // A suppressed config stops here: no histogram sample and no button change,
                    // although the handlers were already notified.
                    if (event != null && event.config.suppressed) {
                        return;
                    }
                }
            }
        }
        // Example: variant 0 with defaultVariant 5 becomes 5; if currentButton already has variant
        // 5, only the histogram sample is taken.
        if (variant == 0) {
            variant = toolbar.defaultVariant;
        }
        HistogramRecorder.recordEnumerated(variant, 18, "Android.AdaptiveToolbarButton.Variant.OnPageLoad");
        ToolbarButtonData current = toolbar.currentButton;
        if (current == null || current.variant != variant) {
            toolbar.setVariant(variant);
            toolbar.updateButton(true);
        }
    }
}
